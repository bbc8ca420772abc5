package cache;

import app.function.Provider;
import app.media.ArtworkCache;

import artwork.WikiClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Looks up an artist's image: the first MusicBrainz artist whose name matches, that artist's Wikidata item, and the
 * item's image (P18) from Wikimedia Commons. Returns the image bytes, or null when a step finds nothing; network
 * failures surface as IOException. The kind is R8's variant number and is not used.
 */
public final class CacheTask implements Provider {
   public final int kind;
   public final ArtworkCache cache;
   public final String artist;

   public CacheTask(int kind, ArtworkCache cache, String artist) {
      this.kind = kind;
      this.cache = cache;
      this.artist = artist;
   }

   @Override
   public final Object get() {
      WikiClient client = (WikiClient) cache.items;
      String name = client.sanitize(artist);
      JSONObject found = client.getJson("artist/?query=" + client.urlEncode("artist:\"" + name + "\"") + "&fmt=json&limit=5");
      JSONArray artists = found == null ? null : found.optJSONArray("artists");
      String artistId = null;
      for (int i = 0; artists != null && i < artists.length() && artistId == null; i++) {
         JSONObject candidate = artists.optJSONObject(i);
         if (candidate != null && client.titlesMatch(candidate.optString("name"), name)) {
            artistId = candidate.optString("id");
         }
      }
      // Ids go into a URL path, so only MusicBrainz ids (UUIDs) are accepted.
      if (artistId == null || !artistId.matches("[0-9a-fA-F-]{36}")) {
         return null;
      }
      JSONObject details = client.getJson("artist/" + artistId + "?inc=url-rels&fmt=json");
      JSONArray relations = details == null ? null : details.optJSONArray("relations");
      String qid = null;
      for (int i = 0; relations != null && i < relations.length() && qid == null; i++) {
         JSONObject relation = relations.optJSONObject(i);
         JSONObject url = relation == null ? null : relation.optJSONObject("url");
         if (url != null && "wikidata".equals(relation.optString("type"))) {
            String resource = url.optString("resource");
            qid = resource.substring(resource.lastIndexOf('/') + 1);
         }
      }
      if (qid == null) {
         return null;
      }
      JSONObject entity = client.getWikidataJson(qid);
      JSONObject entities = entity == null ? null : entity.optJSONObject("entities");
      JSONObject item = entities == null ? null : entities.optJSONObject(qid);
      JSONObject claims = item == null ? null : item.optJSONObject("claims");
      JSONArray images = claims == null ? null : claims.optJSONArray("P18");
      JSONObject first = images == null ? null : images.optJSONObject(0);
      JSONObject snak = first == null ? null : first.optJSONObject("mainsnak");
      JSONObject value = snak == null ? null : snak.optJSONObject("datavalue");
      String fileName = value == null ? "" : value.optString("value");
      if (fileName.isEmpty()) {
         return null;
      }
      return client.downloadImage(client.getImageUrl(fileName));
   }
}
