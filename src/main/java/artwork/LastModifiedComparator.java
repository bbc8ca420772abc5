/*
 * Orders files oldest first by last-modified time. A file whose time cannot be read reports 0 and
 * so sorts before all others.
 */
package artwork;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LastModifiedComparator implements Comparator {
   @Override
   public final int compare(Object f1, Object f2) {
      int result = ComparisonsKt.compareValues(((File) f1).lastModified(), ((File) f2).lastModified());
      return result;
   }
}
