package artwork;

import java.net.URI;
import java.util.Iterator;
import java.util.Locale;

/**
 * Companion of {@link Endpoints}: the default image URL test, and the setting that sends every external-art request
 * to one base URL (the system property {@code statocyst.external_art_url}, e.g. a loopback stand-in) instead of the
 * public services.
 */
public final class EndpointsCompanion {
   public static final String BASE_URL_PROPERTY = "statocyst.external_art_url";

   /**
    * True for https URLs on one of {@link Endpoints#allowedImageHosts} or a subdomain of one, e.g.
    * "https://upload.wikimedia.org/x.jpg"; false for other hosts, other schemes and unparsable URLs.
    */
   public final boolean defaultAllowedImageUrl(String url) {
      String host;
      try {
         URI uri = new URI(url);
         if (!"https".equals(uri.getScheme()) || uri.getHost() == null) {
            return false;
         }
         host = uri.getHost().toLowerCase(Locale.US);
      } catch (Exception e) {
         return false;
      }
      Iterator it = Endpoints.allowedImageHosts.iterator();
      while (it.hasNext()) {
         String allowed = (String) it.next();
         if (host.equals(allowed) || host.endsWith("." + allowed)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The URL to connect to for {@code url}: unchanged unless the base URL setting is present, then
    * base + "/" + host + path and query, e.g. "http://127.0.0.1:8080/musicbrainz.org/ws/2/artist/?query=x".
    */
   public static String route(String url) {
      String base = System.getProperty(BASE_URL_PROPERTY);
      if (base == null || base.isEmpty()) {
         return url;
      }
      URI uri = URI.create(url);
      String rest = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
      return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/" + uri.getHost() + rest;
   }
}
