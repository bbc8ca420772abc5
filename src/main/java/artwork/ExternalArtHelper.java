/*
 * Builds content URIs on the app's ".artwork" authority that describe artist or cover artwork, and
 * resolves artwork files through one lazily created ArtworkCache in the app cache directory. Each
 * entry point first reads the "external_art_enabled" flag and returns null when it is off or when
 * the names are rejected. The URI builders attach an optional item id and tag through appendIds.
 * The file getters hand a cache key and a fetch task to the shared cache, which is built once
 * under a lock with double-checked reads of a volatile field.
 */
package artwork;

import android.content.Context;
import android.net.Uri;

import app.media.ArtworkCache;
import cache.CacheTask;

import app.imagecache.ImageCache;

import keys.ArtKeys;

import loading.FetchTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import tuples.Pair2;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExternalArtHelper {
   public static final ExternalArtHelper INSTANCE = new ExternalArtHelper();
   /**
    * Volatile so that a cache published inside getCache is seen fully built by threads reading it
    * on the unlocked path.
    */
   public static volatile ArtworkCache cache;

   public static String artistUri(Context context, String artistName, Pair2 ids) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (isEnabled(context)) {
         // Only the trimmed copy is checked, and the untrimmed artistName is what goes into the
         // query parameter.
         String trimmed = artistName != null ? StringsKt.trim(artistName).toString() : null;
         if (trimmed == null) {
            trimmed = "";
         }

         // Rejects empty names, names longer than 200 characters, and the two placeholder labels
         // in any letter case. For example, "  Unknown Artist " trims to a match, so the method
         // returns null.
         if (trimmed.length() > 0 && trimmed.length() <= 200 && !trimmed.equalsIgnoreCase("Unknown artist") && !trimmed.equalsIgnoreCase("Unknown album")) {
            Uri.Builder builder = (new Uri.Builder()).scheme("content").authority(context.getPackageName() + ".artwork").appendPath("artist").appendQueryParameter("name", artistName);
            Intrinsics.checkNotNullExpressionValue(builder, "appendQueryParameter(...)");
            appendIds(builder, ids);
            return builder.build().toString();
         }
      }

      return null;
   }

   public static String coverUri(Context context, String artistName, String albumName, Pair2 ids) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Both names must pass ArtKeys.isUsable. Unlike artistUri, there is no local trim or length
      // limit here.
      if (isEnabled(context) && ArtKeys.isUsable(artistName) && ArtKeys.isUsable(albumName)) {
         Uri.Builder builder = (new Uri.Builder()).scheme("content").authority(context.getPackageName() + ".artwork").appendPath("cover").appendQueryParameter("artist", artistName).appendQueryParameter("album", albumName);
         Intrinsics.checkNotNullExpressionValue(builder, "appendQueryParameter(...)");
         appendIds(builder, ids);
         return builder.build().toString();
      } else {
         return null;
      }
   }

   public static boolean isEnabled(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Reads through the application context so the same preference file is used whatever context
      // is passed. The flag defaults to false, so artwork stays off until it is set.
      return context.getApplicationContext().getSharedPreferences("statocyst", 0).getBoolean("external_art_enabled", false);
   }

   public final File artistFile(Context context, String artistName) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (isEnabled(context)) {
         // The cache is obtained before the name is checked, so the first call can build it even
         // when the name is then rejected.
         ArtworkCache cache = this.getCache(context);
         if (ArtKeys.isUsable(artistName)) {
            // The key is made from "artist", the name and an empty album part, so artist entries
            // stay apart from cover entries.
            return cache.fetchArtwork(ArtKeys.cacheKey("artist", artistName, ""), new CacheTask(6, cache, artistName));
         }
      }

      return null;
   }

   public final File coverFile(Context context, String artistName, String albumName) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (isEnabled(context)) {
         ArtworkCache cache = this.getCache(context);
         if (ArtKeys.isUsable(artistName) && ArtKeys.isUsable(albumName)) {
            // The key combines "cover" with the artist and the album, so each artist/album pair
            // gets its own entry.
            return cache.fetchArtwork(ArtKeys.cacheKey("cover", artistName, albumName), new FetchTask(cache, artistName, albumName, 3));
         }
      }

      return null;
   }

   // Adds the item id, and its tag when present, if they pass validation
   public static void appendIds(Uri.Builder builder, Pair2 ids) {
      if (ids != null) {
         String itemId = (String) ids.first;
         if (itemId != null) {
            itemId = ImageCache.isValidItemId(itemId) ? itemId : null;
            if (itemId != null) {
               builder.appendQueryParameter("id", itemId);
               String itemTag = (String) ids.second;
               if (itemTag != null) {
                  // An empty tag is dropped before validation, and a tag is only looked at after
                  // the id has been accepted, so a URI never carries a tag without an id.
                  itemTag = itemTag.length() > 0 && ImageCache.isValidTag(itemTag) ? itemTag : null;
                  if (itemTag != null) {
                     builder.appendQueryParameter("tag", itemTag);
                  }
               }
            }
         }
      }
   }

   public final ArtworkCache getCache(Context context) {
      // Reads without the lock first, so calls made after the cache exists return without
      // synchronizing.
      ArtworkCache current = cache;
      if (current == null) {
         ArtworkCache created;
         synchronized (this) {
            // Reads again under the lock so that two threads that both saw null build only one
            // cache.
            created = cache;
            if (created == null) {
               Context applicationContext = context.getApplicationContext();
               String version = "0";
               try {
                  version = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
               } catch (Exception e) {
                  // version stays "0" when the package info can't be read
               }

               File cacheDir = applicationContext.getCacheDir();
               File directory = new File(cacheDir, "ext-art");
               // The user agent has the form "Statocyst/<version> (+<package name>)". For example,
               // version 1.2 gives "Statocyst/1.2 (+" followed by the package name and ")".
               WikiClient client = new WikiClient("Statocyst/" + version + " (+" + applicationContext.getPackageName() + ")");
               CurrentTimeSource clock = CurrentTimeSource.INSTANCE;
               created = new ArtworkCache(0);
               created.root = directory;
               created.items = client;
               created.store = clock;
               created.locks = new ConcurrentHashMap<>();
               created.counter = new AtomicInteger();
               // Assigned only after every field is set, so a thread on the fast path never sees a
               // partly filled cache.
               cache = created;
            }
         }

         return created;
      } else {
         return current;
      }
   }
}
