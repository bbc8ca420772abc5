package artwork;

import java.io.File;
import java.util.Comparator;

import numbers.MathUtils;

public final class LastModifiedComparator implements Comparator {
   @Override
   public final int compare(Object f1, Object f2) {
      // Sorts oldest first. Missing files report 0 and sort before all others.
      int result = MathUtils.compare(((File) f1).lastModified(), ((File) f2).lastModified());
      return result;
   }
}
