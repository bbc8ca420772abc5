package loading;

import app.function.Provider;
import app.media.ArtworkCache;

import artwork.Endpoints;
import artwork.WikiClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Looks up an album cover: MusicBrainz releases matching artist and album, then the first of them whose title
 * matches and that has a front image (250 px) in the Cover Art Archive. Returns the image bytes, or null when none
 * is found; network failures surface as IOException. The kind is R8's variant number and is not used.
 */
public final class FetchTask implements Provider {
   public final ArtworkCache cache;
   public final String artist;
   public final String album;
   public final int kind;

   public FetchTask(ArtworkCache cache, String artist, String album, int kind) {
      this.cache = cache;
      this.artist = artist;
      this.album = album;
      this.kind = kind;
   }

   @Override
   public final Object get() {
      WikiClient client = (WikiClient) cache.items;
      String title = client.sanitize(album);
      String query = "release:\"" + title + "\" AND artist:\"" + client.sanitize(artist) + "\"";
      JSONObject found = client.getJson("release/?query=" + client.urlEncode(query) + "&fmt=json&limit=5");
      JSONArray releases = found == null ? null : found.optJSONArray("releases");
      for (int i = 0; releases != null && i < releases.length(); i++) {
         JSONObject release = releases.optJSONObject(i);
         String id = release == null ? "" : release.optString("id");
         // Ids go into a URL path, so only MusicBrainz ids (UUIDs) are accepted.
         if (client.titlesMatch(release == null ? "" : release.optString("title"), title) && id.matches("[0-9a-fA-F-]{36}")) {
            byte[] image = client.downloadImage(new Endpoints().coverArt + "/release/" + id + "/front-250");
            if (image != null) {
               return image;
            }
         }
      }
      return null;
   }
}
