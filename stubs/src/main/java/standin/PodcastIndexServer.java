// Stand-in server: the Podcast Index directory API (search by term), on loopback.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers {@code GET /api/1.0/search/byterm?q=<terms>} the way the Podcast Index does, from the feeds it is given
 * (objects with id, url, title, author, description, artwork, episodeCount, explicit and categories as
 * {@code {"<id>": "<name>"}}): {@code {status:"true", feeds:[...], count, query, description}} with the feeds whose
 * title, author or description contain every term, ignoring case. A request is answered only with the API's
 * authentication: X-Auth-Key its key, X-Auth-Date a Unix time within five minutes of now, and Authorization the hex
 * SHA-1 of key, secret and that date; otherwise 401. The app reaches it through the setting
 * {@code statocyst.podcast_index_url} (its base URL, e.g. "http://127.0.0.1:41234").
 */
public final class PodcastIndexServer {
    private final String key;
    private final String secret;
    private final JSONArray feeds;
    private HttpServer server;

    public PodcastIndexServer(String key, String secret, JSONArray feeds) {
        this.key = key;
        this.secret = secret;
        this.feeds = feeds;
    }

    /** Starts on a free loopback port and returns the base URL for the setting. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws Exception {
        if (!exchange.getRequestURI().getPath().equals("/api/1.0/search/byterm")) {
            send(exchange, 404, new JSONObject().put("status", "false").put("description", "Not found").toString());
            return;
        }
        if (!authorized(exchange)) {
            send(exchange, 401, new JSONObject().put("status", "false").put("description", "Authorization failed").toString());
            return;
        }
        String query = "";
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            if (pair.startsWith("q=")) query = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
        }
        String[] terms = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        JSONArray found = new JSONArray();
        for (int i = 0; i < feeds.length(); i++) {
            JSONObject feed = feeds.getJSONObject(i);
            String text = (feed.optString("title") + " " + feed.optString("author") + " " + feed.optString("description"))
                    .toLowerCase(Locale.ROOT);
            boolean all = !query.isBlank();
            for (String term : terms) all &= text.contains(term);
            if (all) found.put(feed);
        }
        send(exchange, 200, new JSONObject().put("status", "true").put("feeds", found).put("count", found.length())
                .put("query", query).put("description", "Found matching feeds").toString());
    }

    private boolean authorized(HttpExchange exchange) throws NoSuchAlgorithmException {
        String givenKey = exchange.getRequestHeaders().getFirst("X-Auth-Key");
        String date = exchange.getRequestHeaders().getFirst("X-Auth-Date");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (!key.equals(givenKey) || date == null || authorization == null) return false;
        long seconds;
        try {
            seconds = Long.parseLong(date);
        } catch (NumberFormatException e) {
            return false;
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - seconds) > 300) return false;
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest((key + secret + date).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString().equalsIgnoreCase(authorization);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
