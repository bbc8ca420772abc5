package keys;

import artwork.HexFormatter;

import collections.ArrayUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Names accepted for external art lookups, and the cache file name of a lookup.
 */
public final class ArtKeys {
   /**
    * A name is usable when, trimmed, it has 1 to 200 characters and is not a placeholder such as
    * "Unknown artist" or "Unknown album" (ignoring case). Null is not usable.
    */
   public static boolean isUsable(String name) {
      if (name == null) {
         return false;
      }
      String trimmed = name.trim();
      return trimmed.length() > 0 && trimmed.length() <= 200 && !trimmed.equalsIgnoreCase("Unknown artist") && !trimmed.equalsIgnoreCase("Unknown album");
   }

   /**
    * The kind, then the SHA-256 of "kind|artist|album" (names trimmed and lower-cased) in hex, e.g. "cover-3f2a…".
    * Names differing only in case or surrounding spaces share one entry.
    */
   public static String cacheKey(String kind, String artist, String album) {
      String source = kind + "|" + artist.trim().toLowerCase(Locale.ROOT) + "|" + album.trim().toLowerCase(Locale.ROOT);
      try {
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
         return kind + "-" + ArrayUtils.joinBytes(digest, HexFormatter.INSTANCE);
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }
}
