// Stand-in server: MusicBrainz, Wikidata, Wikimedia Commons and the Cover Art Archive for external art, on loopback.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the requests the app's external-art lookups make (artwork.CacheTask, loading.FetchTask, WikiClient) the way
 * the public services do, from images in a folder:
 * {@code root/artists/<artist name>.<ext>} (artist images) and {@code root/covers/<artist name>/<album title>.<ext>}
 * (album covers). Names match ignoring case. The app reaches it through the setting
 * {@code statocyst.external_art_url} (artwork.EndpointsCompanion), which sends a request for
 * {@code https://<host>/<path>} to {@code <base>/<host>/<path>}.
 */
public final class ExternalArtServer extends LoopbackHttpServer {
    private static final Pattern ARTIST = Pattern.compile("artist:\"([^\"]*)\"");
    private static final Pattern RELEASE = Pattern.compile("release:\"([^\"]*)\"");

    private final File root;

    public ExternalArtServer(File root) {
        this.root = root;
    }

    @Override
    protected void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String query = param(exchange.getRequestURI().getRawQuery(), "query");
        // Matches only an artist:"…" phrase equal to a file name, ignoring case, and returns at
        // most one artist scored 100, where MusicBrainz runs a fuzzy search over many candidates.
        if (path.equals("/musicbrainz.org/ws/2/artist/")) {
            JSONArray artists = new JSONArray();
            File image = artistImage(group(ARTIST, query));
            if (image != null) {
                artists.put(new JSONObject().put("id", id("artist", nameOf(image))).put("name", nameOf(image)).put("score", 100));
            }
            json(exchange, new JSONObject().put("artists", artists));
        } else if (path.startsWith("/musicbrainz.org/ws/2/artist/")) {
            File image = artistById(path.substring("/musicbrainz.org/ws/2/artist/".length()));
            if (image == null) {
                send(exchange, 404, "application/json", "{\"error\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // Relations are sent whatever inc the request names, where MusicBrainz sends them only
            // for inc=url-rels, and they hold just the Wikidata link.
            JSONObject url = new JSONObject().put("resource", "https://www.wikidata.org/wiki/" + qid(nameOf(image)));
            json(exchange, new JSONObject().put("id", id("artist", nameOf(image))).put("name", nameOf(image))
                    .put("relations", new JSONArray().put(new JSONObject().put("type", "wikidata").put("url", url))));
        } else if (path.startsWith("/www.wikidata.org/wiki/Special:EntityData/") && path.endsWith(".json")) {
            String qid = path.substring("/www.wikidata.org/wiki/Special:EntityData/".length(), path.length() - 5);
            File image = artistByQid(qid);
            if (image == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            // Only the P18 image claim is given, with a file named after the QID.
            JSONObject snak = new JSONObject().put("datavalue", new JSONObject().put("value", qid + ".jpg").put("type", "string"));
            JSONObject claims = new JSONObject().put("P18", new JSONArray().put(new JSONObject().put("mainsnak", snak)));
            json(exchange, new JSONObject().put("entities", new JSONObject().put(qid, new JSONObject().put("claims", claims))));
        } else if (path.startsWith("/commons.wikimedia.org/wiki/Special:FilePath/")) {
            String file = path.substring("/commons.wikimedia.org/wiki/Special:FilePath/".length());
            // Redirects by the bare file name, without the hashed folder levels that real Commons
            // upload URLs carry; the next branch expects exactly this form.
            redirect(exchange, "https://upload.wikimedia.org/wikipedia/commons/" + file);
        } else if (path.startsWith("/upload.wikimedia.org/wikipedia/commons/")) {
            String file = path.substring("/upload.wikimedia.org/wikipedia/commons/".length());
            image(exchange, file.endsWith(".jpg") ? artistByQid(file.substring(0, file.length() - 4)) : null);
        } else if (path.equals("/musicbrainz.org/ws/2/release/")) {
            JSONArray releases = new JSONArray();
            File cover = cover(group(ARTIST, query), group(RELEASE, query));
            if (cover != null) {
                String artist = cover.getParentFile().getName();
                releases.put(new JSONObject().put("id", id("release", artist + "|" + nameOf(cover))).put("title", nameOf(cover))
                        .put("score", 100).put("artist-credit", new JSONArray().put(new JSONObject().put("name", artist))));
            }
            json(exchange, new JSONObject().put("releases", releases));
        } else if (path.startsWith("/coverartarchive.org/release/") && path.endsWith("/front-250")) {
            String id = path.substring("/coverartarchive.org/release/".length(), path.length() - "/front-250".length());
            if (coverById(id) == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            redirect(exchange, "https://archive.org/download/mbid-" + id + "/mbid-" + id + "-front_thumb250.jpg");
        } else if (path.startsWith("/archive.org/download/mbid-")) {
            String rest = path.substring("/archive.org/download/mbid-".length());
            image(exchange, coverById(rest.substring(0, Math.max(0, rest.indexOf('/')))));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private File artistImage(String name) {
        File[] files = new File(root, "artists").listFiles();
        for (int i = 0; name != null && files != null && i < files.length; i++) {
            if (nameOf(files[i]).equalsIgnoreCase(name)) return files[i];
        }
        return null;
    }

    private File artistById(String id) {
        File[] files = new File(root, "artists").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (id("artist", nameOf(files[i])).equals(id)) return files[i];
        }
        return null;
    }

    private File artistByQid(String qid) {
        File[] files = new File(root, "artists").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (qid(nameOf(files[i])).equals(qid)) return files[i];
        }
        return null;
    }

    private File cover(String artist, String album) {
        File[] artists = new File(root, "covers").listFiles();
        for (int i = 0; artist != null && album != null && artists != null && i < artists.length; i++) {
            File[] covers = artists[i].getName().equalsIgnoreCase(artist) ? artists[i].listFiles() : null;
            for (int j = 0; covers != null && j < covers.length; j++) {
                if (nameOf(covers[j]).equalsIgnoreCase(album)) return covers[j];
            }
        }
        return null;
    }

    private File coverById(String id) {
        File[] artists = new File(root, "covers").listFiles();
        for (int i = 0; artists != null && i < artists.length; i++) {
            File[] covers = artists[i].listFiles();
            for (int j = 0; covers != null && j < covers.length; j++) {
                if (id("release", artists[i].getName() + "|" + nameOf(covers[j])).equals(id)) return covers[j];
            }
        }
        return null;
    }

    /** A file's name without its extension. */
    private static String nameOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Name-based UUIDs of the kind and the lowercased name, so an id stays the same across runs
     * but differs from MusicBrainz's own.
     */
    private static String id(String kind, String name) {
        return UUID.nameUUIDFromBytes((kind + ":" + name.toLowerCase()).getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static String qid(String name) {
        // A made-up QID in Q1 to Q1000000000 from the name's hash, not a real Wikidata item; names
        // that collide share one QID, and artistByQid returns the first file listed.
        return "Q" + (Math.abs(id("wikidata", name).hashCode() % 1000000000L) + 1);
    }

    private static String group(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String param(String rawQuery, String name) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void json(HttpExchange exchange, JSONObject body) throws IOException {
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange, File file) throws IOException {
        if (file == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
        }
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        send(exchange, 307, "text/plain", new byte[0]);
    }

}
