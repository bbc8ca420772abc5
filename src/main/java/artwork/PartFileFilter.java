/*
 * Filters directory listings down to regular files and skips names ending in ".part". Mode 0 also
 * skips names ending in ".miss". Both suffix checks are case-sensitive.
 */
package artwork;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;


public final class PartFileFilter implements FileFilter {
   // 0 skips partial downloads and ".miss" markers, any other value only partial downloads
   public final int mode;

   public PartFileFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean accept(File file) {
      switch (this.mode) {
         case 0:
            // isFile rejects directories and missing paths in both modes.
            return file.isFile() && !StringsKt.endsWith(file.getName(), ".part", false) && !StringsKt.endsWith(file.getName(), ".miss", false);
         case 1:
         default:
            return file.isFile() && !StringsKt.endsWith(file.getName(), ".part", false);
      }
   }
}
