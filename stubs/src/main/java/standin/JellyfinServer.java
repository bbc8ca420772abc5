// Stand-in server: a Jellyfin media server on loopback, serving a folder of audio files to the users given at start.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the requests of the app's Jellyfin client (JellyfinApi and the jobs that call its sendRequest, ImageCache,
 * CacheManager, DownloadStore, ConnectionProbe) the way a Jellyfin server does, from the audio files under a
 * folder. Tags come from the folders: {@code root/<artist>/<album>/<NN title>.<ext>}; a {@code cover.*} or
 * {@code folder.*} image in the album folder is the album's primary image. The folder is read again on each request,
 * so files added or removed show up at once. Users and passwords are given at start. The app reaches it through the
 * address the user enters: {@link #start()} returns it.
 *
 * <p>Every request but the server info, the sign-ins, the first Quick Connect steps and the audio streams needs the
 * token of a signed-in user in the {@code Authorization: MediaBrowser …, Token="…"} header, else 401. As on Jellyfin,
 * {@code /Audio/<id>/stream} and {@code stream.mp3} answer a request with no Authorization header; one that sends a
 * token that is not a signed-in user's gets 401. Streams honour {@code Range}. Nothing
 * is transcoded: {@code stream.mp3} serves an mp3 source as it is and answers 500 for any other.
 */
public final class JellyfinServer extends LoopbackHttpServer {
    private static final Pattern TOKEN = Pattern.compile("Token=\"([^\"]*)\"");
    private static final Pattern TRACK_NUMBER = Pattern.compile("^(\\d+)[\\s.\\-_]*(.*)$");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    /** The server's id, as /System/Info/Public and the sign-ins report it. */
    public final String serverId = UUID.randomUUID().toString().replace("-", "");
    public final String serverName;
    private final File root;
    /** User name → password. */
    private final Map<String, String> users;
    /** Token → user name. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Quick Connect secret → {code, authorized user name or null}. */
    private final Map<String, String[]> quickConnect = new ConcurrentHashMap<>();

    public JellyfinServer(File root, Map<String, String> users) {
        this(root, users, "Stand-in Jellyfin");
    }

    public JellyfinServer(File root, Map<String, String> users, String serverName) {
        this.root = root;
        this.users = new LinkedHashMap<>(users);
        this.serverName = serverName;
    }

    @Override
    protected Executor executor() {
        return Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "jellyfin-standin");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The id the server gives the user of that name. */
    public static String userId(String name) {
        return id("user:" + name.toLowerCase(Locale.ROOT));
    }

    @Override
    protected void handle(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        boolean audioStream = path.matches("/Audio/[^/]+/stream(\\.mp3)?");
        boolean anonymous = exchange.getRequestHeaders().getFirst("Authorization") == null;
        if (path.equals("/System/Info/Public")) {
            // The version is a fixed string here, not the version of a running Jellyfin build.
            json(exchange, 200, new JSONObject().put("ProductName", "Jellyfin Server").put("Id", serverId)
                    .put("ServerName", serverName).put("Version", "10.9.11").put("LocalAddress", baseUrl())
                    .put("StartupWizardCompleted", true));
        } else if (path.equals("/Users/AuthenticateByName") && method.equals("POST")) {
            JSONObject body = new JSONObject(readBody(exchange));
            String name = userNamed(body.optString("Username"));
            if (name == null || !users.get(name).equals(body.optString("Pw"))) {
                send(exchange, 401, "text/plain", "Error processing request.".getBytes(StandardCharsets.UTF_8));
            } else {
                json(exchange, 200, authResult(name));
            }
        } else if (path.equals("/QuickConnect/Initiate") && method.equals("POST")) {
            String secret = id(UUID.randomUUID().toString()) + id(UUID.randomUUID().toString());
            String code = String.format(Locale.ROOT, "%06d", (secret.hashCode() & 0x7fffffff) % 1000000);
            quickConnect.put(secret, new String[]{code, null});
            json(exchange, 200, quickConnectJson(secret));
        } else if (path.equals("/QuickConnect/Connect")) {
            String secret = param(query, "secret");
            if (secret == null || !quickConnect.containsKey(secret)) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                json(exchange, 200, quickConnectJson(secret));
            }
        } else if (path.equals("/Users/AuthenticateWithQuickConnect") && method.equals("POST")) {
            String[] state = quickConnect.get(new JSONObject(readBody(exchange)).optString("Secret"));
            if (state == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (state[1] == null) {
                send(exchange, 401, "text/plain", new byte[0]);
            } else {
                quickConnect.values().remove(state);
                json(exchange, 200, authResult(state[1]));
            }
        } else if (!(audioStream && anonymous) && userOf(exchange) == null) {
            send(exchange, 401, "text/plain", new byte[0]);
        } else if (path.equals("/QuickConnect/Authorize") && method.equals("POST")) {
            String code = param(query, "code");
            for (String[] state : quickConnect.values()) {
                if (state[0].equals(code)) {
                    state[1] = userOf(exchange);
                    send(exchange, 200, "application/json", "true".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain", new byte[0]);
        } else if (path.matches("/Users/[^/]+/Items")) {
            List<Track> tracks = scan();
            // Only StartIndex and Limit are read; filters, sort order and item types are ignored,
            // and the user id in the path is not checked. Every call lists all audio tracks in
            // name order, e.g. StartIndex=-5 is treated as 0.
            int start = Math.max(0, parseInt(param(query, "StartIndex"), 0));
            int limit = parseInt(param(query, "Limit"), Integer.MAX_VALUE);
            JSONArray items = new JSONArray();
            for (int i = start; i < tracks.size() && items.length() < limit; i++) {
                items.put(tracks.get(i).json(serverId));
            }
            json(exchange, 200, new JSONObject().put("Items", items).put("TotalRecordCount", tracks.size()).put("StartIndex", start));
        } else if (path.matches("/Items/[^/]+/InstantMix")) {
            List<Track> tracks = scan();
            Track seed = byId(tracks, path.split("/")[2]);
            if (seed == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            // The seed's artist first (the seed itself leading), then everything else.
            List<Track> mix = new ArrayList<>();
            mix.add(seed);
            for (Track track : tracks) if (track != seed && track.artist.equals(seed.artist)) mix.add(track);
            for (Track track : tracks) if (!mix.contains(track)) mix.add(track);
            int limit = parseInt(param(query, "limit"), 100);
            JSONArray items = new JSONArray();
            for (int i = 0; i < mix.size() && i < limit; i++) items.put(mix.get(i).json(serverId));
            json(exchange, 200, new JSONObject().put("Items", items).put("TotalRecordCount", items.length()));
        } else if (audioStream) {
            Track track = byId(scan(), path.split("/")[2]);
            if (track == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (path.endsWith(".mp3") && !track.ext.equals("mp3")) {
                send(exchange, 500, "text/plain", "Transcoding is not available".getBytes(StandardCharsets.UTF_8));
            } else {
                stream(exchange, track.file, path.endsWith(".mp3") ? "audio/mpeg" : mimeOf(track.ext));
            }
        } else if (path.matches("/Items/[^/]+/Images/Primary")) {
            // Size and quality parameters are ignored and the image is sent as stored, where
            // Jellyfin can resize it; the type is png by name and jpeg for anything else. When
            // several tracks match, the last one scanned gives the cover.
            String id = path.split("/")[2];
            File cover = null;
            for (Track track : scan()) {
                if (track.id.equals(id) || track.albumId.equals(id)) cover = track.cover;
            }
            if (cover == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                String name = cover.getName().toLowerCase(Locale.ROOT);
                send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(cover.toPath()));
            }
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /**
     * Tokens stay valid until the server stops; no route here removes them, so a sign-out request
     * gets 404.
     */
    private JSONObject authResult(String name) throws Exception {
        String token = id(UUID.randomUUID().toString());
        tokens.put(token, name);
        return new JSONObject().put("AccessToken", token).put("ServerId", serverId)
                .put("User", new JSONObject().put("Id", userId(name)).put("Name", name).put("ServerId", serverId));
    }

    private JSONObject quickConnectJson(String secret) throws Exception {
        String[] state = quickConnect.get(secret);
        return new JSONObject().put("Secret", secret).put("Code", state[0]).put("Authenticated", state[1] != null);
    }

    private String userNamed(String name) {
        for (String user : users.keySet()) if (user.equalsIgnoreCase(name)) return user;
        return null;
    }

    /**
     * Only the MediaBrowser Authorization header is read; Jellyfin also takes a token from the
     * X-Emby-Token header or the api_key query parameter, which get 401 here.
     */
    private String userOf(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher matcher = TOKEN.matcher(header == null || !header.startsWith("MediaBrowser ") ? "" : header);
        return matcher.find() ? tokens.get(matcher.group(1)) : null;
    }

    /** The audio files under the folder, in SortName order. */
    private List<Track> scan() throws Exception {
        List<Track> tracks = new ArrayList<>();
        collect(root, tracks);
        tracks.sort((a, b) -> {
            int byName = a.name.compareToIgnoreCase(b.name);
            return byName != 0 ? byName : a.id.compareTo(b.id);
        });
        return tracks;
    }

    private void collect(File dir, List<Track> out) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, out);
            } else if (mimeOf(extOf(file)) != null) {
                out.add(new Track(root, file));
            }
        }
    }

    private static Track byId(List<Track> tracks, String id) {
        for (Track track : tracks) if (track.id.equals(id)) return track;
        return null;
    }

    /** One audio file with the tags its path gives. */
    private static final class Track {
        final File file;
        final String id;
        final String name;
        final String artist;
        final String album;
        final String albumId;
        final String ext;
        final Integer index;
        final File cover;

        Track(File root, File file) throws Exception {
            this.file = file;
            String relative = root.toPath().relativize(file.toPath()).toString().replace('\\', '/');
            this.id = id("item:" + relative);
            this.ext = extOf(file);
            String base = file.getName().substring(0, file.getName().length() - ext.length() - 1);
            Matcher numbered = TRACK_NUMBER.matcher(base);
            boolean hasNumber = numbered.matches() && !numbered.group(2).isEmpty();
            this.index = hasNumber ? Integer.valueOf(numbered.group(1)) : null;
            this.name = hasNumber ? numbered.group(2) : base;
            File albumDir = file.getParentFile();
            boolean inAlbum = !albumDir.equals(root);
            this.album = inAlbum ? albumDir.getName() : "";
            File artistDir = inAlbum ? albumDir.getParentFile() : null;
            this.artist = artistDir != null && !artistDir.equals(root) && artistDir.toPath().startsWith(root.toPath()) ? artistDir.getName() : "";
            this.albumId = id("album:" + artist + "/" + album);
            File found = null;
            File[] siblings = albumDir.listFiles();
            for (int i = 0; inAlbum && siblings != null && i < siblings.length; i++) {
                String lower = siblings[i].getName().toLowerCase(Locale.ROOT);
                if (lower.startsWith("cover.") || lower.startsWith("folder.")) found = siblings[i];
            }
            this.cover = found;
        }

        JSONObject json(String serverId) throws Exception {
            JSONObject source = new JSONObject().put("Id", id).put("Container", ext).put("Size", file.length())
                    .put("Codec", codecOf(ext)).put("Path", file.getName());
            JSONObject item = new JSONObject().put("Id", id).put("Name", name).put("ServerId", serverId)
                    .put("Type", "Audio").put("MediaType", "Audio").put("MediaSources", new JSONArray().put(source));
            if (!album.isEmpty()) item.put("Album", album).put("AlbumId", albumId);
            if (!artist.isEmpty()) item.put("AlbumArtist", artist).put("Artists", new JSONArray().put(artist));
            if (index != null) item.put("IndexNumber", index.intValue());
            // Only WAV files get RunTimeTicks and Bitrate, where Jellyfin probes every file. Ticks
            // are 10,000 per millisecond, and for 1,000,000 bytes over 62,500 ms the bitrate is
            // 1,000,000 × 8000 / 62,500 = 128,000.
            long ms = durationMs(file, ext);
            if (ms > 0) {
                item.put("RunTimeTicks", ms * 10000);
                source.put("Bitrate", file.length() * 8000 / ms);
            }
            if (cover != null) {
                String tag = id(cover.getName() + "|" + cover.length() + "|" + cover.lastModified());
                item.put("ImageTags", new JSONObject().put("Primary", tag)).put("AlbumPrimaryImageTag", tag);
            }
            return item;
        }
    }

    /** The length of a PCM WAV file from its header; 0 for other files. */
    private static long durationMs(File file, String ext) throws IOException {
        // Assumes the plain 44-byte header, so a WAV with extra chunks gets a slightly longer
        // length. With a byte rate of 176,400 read at offset 28 and a file of 1,764,044 bytes, the
        // length is 1,764,000 × 1000 / 176,400 = 10,000 ms.
        if (!ext.equals("wav") || file.length() <= 44) return 0;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(28);
            long byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            return byteRate == 0 ? 0 : (file.length() - 44) * 1000 / byteRate;
        }
    }

    private static void stream(HttpExchange exchange, File file, String type) throws IOException {
        long length = file.length();
        long from = 0;
        long to = length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = RANGE.matcher(range == null ? "" : range.trim());
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (matcher.matches() && !(matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
            if (matcher.group(1).isEmpty()) {
                from = Math.max(0, length - Long.parseLong(matcher.group(2)));
            } else {
                from = Long.parseLong(matcher.group(1));
                if (!matcher.group(2).isEmpty()) to = Math.min(to, Long.parseLong(matcher.group(2)));
            }
            if (from >= length || from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                send(exchange, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        long count = to - from + 1;
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(count));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        // Passing 0 to HttpServer would mean a chunked body, so an empty file sends -1, which
        // means no body.
        exchange.sendResponseHeaders(status, count == 0 ? -1 : count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(from);
            byte[] buffer = new byte[16384];
            while (count > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                if (read < 0) break;
                out.write(buffer, 0, read);
                count -= read;
            }
        }
    }

    private static String extOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    private static String mimeOf(String ext) {
        switch (ext) {
            case "mp3": return "audio/mpeg";
            case "flac": return "audio/flac";
            case "m4a": return "audio/mp4";
            case "aac": return "audio/aac";
            case "ogg": case "opus": return "audio/ogg";
            case "wav": return "audio/wav";
            default: return null;
        }
    }

    private static String codecOf(String ext) {
        switch (ext) {
            case "m4a": return "aac";
            case "ogg": return "vorbis";
            case "wav": return "pcm_s16le";
            default: return ext;
        }
    }

    /** A 32-digit hex id, as Jellyfin's, fixed for a given text. */
    private static String id(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.ROOT, "%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String param(String rawQuery, String name) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return body.isEmpty() ? "{}" : body;
        }
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws IOException {
        send(exchange, status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

}
