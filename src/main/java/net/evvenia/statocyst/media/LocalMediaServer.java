/*
 * A loopback HTTP server that gives the web player URLs for local media files and artwork, then
 * answers those URLs. start opens the socket on first use, draws a per-run secret and runs an
 * accept thread that passes each connection to a pool of four worker threads. artUri, extArtUri
 * and localUri each call start first and put the port and secret into the URL they build. Every
 * connection goes through handle, which parses the request, checks the method and secret, then
 * routes to serveExternalArt, serveArtwork or the path checks in front of serve. All state is
 * static and shared by every caller.
 */
package net.evvenia.statocyst.media;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import artwork.ExternalArtHelper;
import app.imagecache.ImageCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A tiny loopback HTTP server for the web player.
 *
 * The player asks this server for a real URI it can load:
 *
 * <pre>
 *   GET http://127.0.0.1:&lt;port&gt;/__media/file?k=&lt;secret&gt;&amp;path=&lt;encoded-abs-path&gt;
 * </pre>
 *
 * Security shape, deliberately small:
 *
 * <ul>
 *   <li><b>Loopback only</b> – binds {@code 127.0.0.1}, never reachable off-device.</li>
 *   <li><b>Secret query param</b> – a random per-run value every request must carry.</li>
 *   <li><b>Path allow-list</b> – only files under this app's media roots are served.</li>
 *   <li><b>Range/HEAD support</b> – enough HTTP/1.1 for media element seeking.</li>
 * </ul>
 *
 * The server is started lazily on first use.
 */
public final class LocalMediaServer {

    private static final String TAG = "LocalMediaServer";

    /** Path prefix of every media request. */
    public static final String PREFIX = "/__media/";

    /**
     * Used both for binding and for every URL built here, so the handed-out URLs always point at
     * the bound address.
     */
    private static final String HOST = "127.0.0.1";
    /**
     * Query parameter name carrying the secret; handle answers 403 when it is missing or differs
     * from the current secret.
     */
    private static final String SECRET_PARAM = "k";
    /**
     * Origins allowed read access to media responses. Every request is still
     * gated by the per-run secret in the URL.
     */
    private static final String[] ALLOWED_ORIGINS = {
            "https://localhost",
            "http://localhost",
    };

    /** The allowed origin this request may be read from, or {@code null} if none (no ACAO header). */
    public static String allowedOrigin(String origin) {
        // A request without an Origin header gets no CORS headers at all.
        if (origin == null) return null;
        for (final String allowed : ALLOWED_ORIGINS) {
            if (allowed.equals(origin)) return origin;
        }
        return null;
    }

    /**
     * Null or closed means the server is not running; start uses this to decide whether to bind
     * again.
     */
    private static ServerSocket serverSocket;
    /**
     * Drawn again on every successful start, so URLs built before a restart are refused with 403
     * afterwards.
     */
    private static String secret;
    /**
     * Zero after a failed start; every URL builder returns null when this is not positive.
     */
    private static int port;
    /**
     * Read by the worker threads for the root checks and cache lookups; null before the first
     * start.
     */
    private static Context appContext;
    private static ExecutorService workers;

    private LocalMediaServer() {
    }

    /** Start the server on first use. Safe to call repeatedly. */
    public static synchronized void start(final Context context) {
        // Repeated calls return here while the socket is open, keeping the same port and secret.
        if (serverSocket != null && !serverSocket.isClosed()) {
            return;
        }
        // Keeps the application context, which lives as long as the process, rather than the
        // caller's context.
        appContext = context.getApplicationContext();
        try {
            // Port 0 lets the system pick a free port, read back below; 16 is the backlog of
            // pending connections.
            final ServerSocket socket =
                    new ServerSocket(0, 16, InetAddress.getByName(HOST));
            serverSocket = socket;

            // 24 random bytes encode to exactly 32 URL-safe base64 characters with no padding, so
            // the secret fits in a query string unescaped.
            final byte[] secretBytes = new byte[24];
            new SecureRandom().nextBytes(secretBytes);
            secret = Base64.encodeToString(
                    secretBytes,
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            port = socket.getLocalPort();

            // Four daemon workers; further accepted connections wait in the executor's queue until
            // a worker is free.
            workers = Executors.newFixedThreadPool(
                    4,
                    LocalMediaServer::newDaemonThread);
            final Thread acceptor =
                    new Thread(
                            () -> {
                                // The loop ends only when the socket is closed.
                                while (!socket.isClosed()) {
                                    try {
                                        final Socket client = socket.accept();
                                        // Handling runs on a worker, so a slow client never blocks
                                        // the next accept.
                                        workers.execute(() -> handle(client));
                                    } catch (final IOException e) {
                                        // Accept errors on a closed socket are the expected end of
                                        // the loop and are not logged.
                                        if (!socket.isClosed()) {
                                            Log.w(TAG, "accept failed", e);
                                        }
                                    }
                                }
                            },
                            "statocyst-media-accept");
            // Daemon, so the accept loop does not keep the process alive.
            acceptor.setDaemon(true);
            acceptor.start();
            Log.i(TAG, "loopback media server listening on " + HOST + ":" + port);
        } catch (final IOException e) {
            Log.e(TAG, "could not start loopback media server", e);
            // Reset so the next call tries to bind again and the URL builders return null
            // meanwhile.
            serverSocket = null;
            port = 0;
        }
    }

    /**
     * A loopback URL serving the cached artwork of an item, or null if the id
     * is invalid or the server could not start. An invalid tag is left out.
     */
    public static String artUri(final Context context, final String id, final String tag) {
        start(context);
        if (port <= 0) return null;
        // The id and tag are concatenated without URL encoding, so only values that pass the
        // ImageCache validity checks are inserted; an empty or invalid tag is dropped.
        final String uri = ImageCache.INSTANCE.isValidItemId(id)
                           ? "http://" + HOST + ":" + port + PREFIX + "art"
                             + "?" + SECRET_PARAM + "=" + secret
                             + "&id=" + id
                             + (ImageCache.INSTANCE.isValidTag(tag) && !tag.isEmpty() ? "&tag=" + tag : "")
                           : null;
        return uri;
    }

    /**
     * A loopback URL serving already cached art for an artist name, or for an
     * artist and album when {@code album} is given.
     */
    public static String extArtUri(final Context context, final String name, final String album) {
        // Same as the full overload with no item id, tag or local fallback file.
        return extArtUri(context, name, album, null, null);
    }

    public static String extArtUri(final Context context, final String name,
            final String album, final String id, final String tag) {
        return extArtUri(context, name, album, id, tag, null);
    }

    /**
     * @param local absolute path to a local art file the server may fall back to
     *        when no cached art is found.
     */
    public static String extArtUri(final Context context, final String name,
            final String album, final String id, final String tag, final String local) {
        // The helper's result is only tested for null; when it is null, no URL is built and the
        // server is not started.
        final String state = album == null
                             ? ExternalArtHelper.artistUri(context, name, null)
                             : ExternalArtHelper.coverUri(context, name, album, null);
        if (state == null) return null;
        start(context);
        if (port <= 0) return null;
        // Uri.Builder encodes each query value, unlike the string concatenation in artUri and
        // localUri; the path becomes PREFIX + "ext", which handle matches exactly.
        final Uri.Builder uri = new Uri.Builder()
                .scheme("http")
                .encodedAuthority(HOST + ":" + port)
                .appendEncodedPath(PREFIX.substring(1) + "ext")
                .appendQueryParameter(SECRET_PARAM, secret);
        // "name" alone selects the artist branch in serveExternalArt; "artist" plus "album"
        // selects the album cover.
        if (album == null) {
            uri.appendQueryParameter("name", name);
        } else {
            uri.appendQueryParameter("artist", name).appendQueryParameter("album", album);
        }
        // A tag is sent only together with a valid id, since the fallback lookup needs both.
        if (id != null && ImageCache.INSTANCE.isValidItemId(id)) {
            uri.appendQueryParameter("id", id);
            if (tag != null && !tag.isEmpty() && ImageCache.INSTANCE.isValidTag(tag)) {
                uri.appendQueryParameter("tag", tag);
            }
        }
        // Sent as given; serveExternalArt canonicalises it and accepts it only inside the files or
        // cache directory.
        if (local != null && !local.isEmpty()) {
            uri.appendQueryParameter("local", local);
        }
        return uri.build().toString();
    }

    /**
     * The URL the player should request for {@code file}, or {@code null} if the
     * server could not start.
     */
    public static String localUri(final Context context, final File file) {
        start(context);
        if (port <= 0) return null;
        // Uri.encode also escapes '/', so the whole absolute path is one query value that
        // getQueryParameter decodes back in handle.
        return "http://" + HOST + ":" + port + PREFIX + "file"
                + "?" + SECRET_PARAM + "=" + secret
                + "&path=" + Uri.encode(file.getAbsolutePath());
    }

    // -- request handling ----------------------------------------------------

    private static void handle(final Socket client) {
        // The socket is closed after each response, matching the "Connection: close" header every
        // response carries.
        try (Socket connection = client) {
            // A client silent for 20 seconds raises a timeout, which is not a SocketException and
            // so is logged as a failed request.
            connection.setSoTimeout(20000);
            // ISO-8859-1 maps each byte to one char, so any header bytes decode without error.
            final BufferedReader reader = new BufferedReader(new InputStreamReader(
                    connection.getInputStream(),
                    StandardCharsets.ISO_8859_1));

            final String requestLine = reader.readLine();
            if (requestLine == null) return;
            // "GET /__media/file?k=…&path=… HTTP/1.1" splits into three parts; the version is not
            // checked.
            final String[] parts = requestLine.split(" ");
            if (parts.length < 2) return;
            final String method = parts[0].toUpperCase(Locale.US);
            final String target = parts[1];

            final Map<String, String> headers = new HashMap<>();
            while (true) {
                final String line = reader.readLine();
                // Headers end at the blank line; no request body is ever read.
                if (line == null || line.isEmpty()) {
                    break;
                }
                final int colon = line.indexOf(':');
                if (colon > 0) {
                    // Names are lowercased so later lookups of "range" and "origin" ignore case; a
                    // repeated header keeps its last value.
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US),
                            line.substring(colon + 1).trim());
                }
            }

            // Methods are rejected before the secret is checked.
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                writeText(connection, 405, "Method Not Allowed", "Method not allowed");
                return;
            }

            // The target is a bare path plus query; getQueryParameter returns decoded values.
            final Uri uri = Uri.parse(target);
            if (!secretMatches(uri.getQueryParameter(SECRET_PARAM))) {
                writeText(connection, 403, "Forbidden", "Forbidden");
                return;
            }
            final String routePath = uri.getPath();
            // Resolved once and passed to every route, so each kind of response echoes the same
            // allowed origin.
            final String artworkOrigin = allowedOrigin(headers.get("origin"));
            if (routePath != null && routePath.equals(PREFIX + "ext")) {
                serveExternalArt(connection, uri, "HEAD".equals(method), artworkOrigin);
                return;
            }
            if (routePath != null && routePath.equals(PREFIX + "art")) {
                serveArtwork(connection, uri, "HEAD".equals(method), artworkOrigin);
                return;
            }
            // The file route accepts any path under PREFIX ending in "/file", e.g. "/__media/file"
            // or "/__media/a/file".
            if (routePath == null
                || !routePath.startsWith(PREFIX)
                || !routePath.endsWith("/file")) {
                writeText(connection, 404, "Not Found", "Not found");
                return;
            }

            final String encodedPath = uri.getQueryParameter("path");
            if (encodedPath == null || encodedPath.isEmpty()) {
                writeText(connection, 400, "Bad Request", "Missing path");
                return;
            }

            final File requested;
            try {
                // Canonicalising resolves ".." and symbolic links before the root check, so
                // "files/downloads/../../x" is judged by where it really points.
                requested = new File(encodedPath).getCanonicalFile();
            } catch (final IOException e) {
                writeText(connection, 400, "Bad Request", "Bad path");
                return;
            }
            // The root check comes before the existence check, so paths outside the roots get 403
            // whether or not they exist.
            if (!insideMediaRoots(requested)) {
                writeText(connection, 403, "Forbidden", "Forbidden");
                return;
            }
            // Directories inside a root fall here as well.
            if (!requested.isFile()) {
                writeText(connection, 404, "Not Found", "Not found");
                return;
            }

            serve(connection, requested, headers, "HEAD".equals(method), artworkOrigin);
        } catch (final SocketException e) {
            // The player closing a connection is routine.
            Log.d(TAG, "player closed a media connection: " + e.getMessage());
        } catch (final IOException e) {
            // Other I/O failures, including read timeouts, end the connection with only a warning
            // logged.
            Log.w(TAG, "media request failed", e);
        }
    }

    /** True for files under one of this app's media roots. */
    private static boolean insideMediaRoots(final File file) {
        // Before the first start no file is accepted.
        if (appContext == null) return false;
        // Everything the web player is handed sits under one of these.
        final String[] roots = {"downloads", "cache", "library", "podcast-art"};
        final String filesDir = appContext.getFilesDir().getAbsolutePath();
        for (final String root : roots) {
            final File rootDir = new File(filesDir, root);
            try {
                // Both sides canonicalised, so a symbolic link under a root counts by its target.
                if (isWithinPath(rootDir.getCanonicalPath(), file.getCanonicalPath())) {
                    return true;
                }
            } catch (final IOException ignored) {
                // try the next root
            }
        }
        // The generated covers of the car browse tree are drawn into the cache dir.
        return isWithin(new File(appContext.getCacheDir(), "car-art"), file);
    }

    /**
     * Any failure to canonicalise either path counts as outside.
     */
    public static boolean isWithin(final File parent, final File child) {
        try {
            return isWithinPath(parent.getCanonicalPath(), child.getCanonicalPath());
        } catch (final IOException ignored) {
            return false;
        }
    }

    public static boolean isWithinPath(final String parentPath, final String childPath) {
        // Appending the separator stops "/x/cache" from matching "/x/cache2/a"; the parent
        // directory itself also does not count as inside.
        final String parent = parentPath.endsWith(File.separator)
                              ? parentPath
                              : parentPath + File.separator;
        return childPath.startsWith(parent);
    }

    private static boolean secretMatches(final String candidate) {
        // Before any start there is no secret, so every request is refused.
        if (secret == null || candidate == null) return false;
        // Compares the whole byte arrays; different lengths simply return false.
        return MessageDigest.isEqual(
                candidate.getBytes(StandardCharsets.UTF_8),
                secret.getBytes(StandardCharsets.UTF_8));
    }

    private static void serve(final Socket socket, final File file, final Map<String, String> headers,
                              final boolean headOnly, final String corsOrigin) throws IOException {
        // The default range is the whole file; for an empty file end is -1 and the length below
        // clamps to 0.
        final long fileLength = file.length();
        long start = 0;
        long end = fileLength - 1;
        boolean partial = false;

        final String rangeHeader = headers.get("range");
        // Range is ignored on empty files and for units other than bytes.
        if (rangeHeader != null && rangeHeader.startsWith("bytes=") && fileLength > 0) {
            // Six is the length of "bytes=".
            final String spec = rangeHeader.substring(6).trim();
            final int dash = spec.indexOf('-');
            try {
                partial = true;
                // Suffix form: "bytes=-500" on a 1000-byte file gives start 500, end 999; a suffix
                // longer than the file starts at 0.
                if (dash == 0) {
                    // suffix range: last N bytes
                    start = Math.max(0, fileLength - Long.parseLong(spec.substring(1)));
                } else if (dash > 0) {
                    // "bytes=100-" runs to the last byte; "bytes=100-199" gives 100 to 199; an end
                    // past the file is clamped to the last byte.
                    start = Long.parseLong(spec.substring(0, dash));
                    final String endSpec = spec.substring(dash + 1);
                    if (!endSpec.isEmpty()) {
                        end = Math.min(Long.parseLong(endSpec), fileLength - 1);
                    }
                } else {
                    // A spec without a dash is answered as a normal 200.
                    partial = false;
                }
            } catch (final NumberFormatException ignored) {
                // Malformed Range is answered as a normal 200.
                partial = false;
                start = 0;
                end = fileLength - 1;
            }
            // E.g. "bytes=1000-" on a 1000-byte file starts at the length and gets 416 with the
            // total size.
            if (partial && (start < 0 || start >= fileLength || end < start)) {
                writeText(socket, 416, "Range Not Satisfiable", "Range not satisfiable",
                        "Content-Range: bytes */" + fileLength + "\r\n");
                return;
            }
        }

        // For bytes 100 to 199 this is 199 - 100 + 1 = 100.
        final long contentLength = Math.max(0, end - start + 1);
        final String mime = mimeType(file.getName());
        final StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(partial ? 206 : 200).append(' ')
                .append(partial ? "Partial Content" : "OK").append("\r\n");
        head.append("Content-Type: ").append(mime).append("\r\n");
        head.append("Content-Length: ").append(contentLength).append("\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        // Media responses are not cached, unlike the artwork responses below.
        head.append("Cache-Control: no-store\r\n");
        head.append(corsHeaders(corsOrigin));
        head.append("Connection: close\r\n");
        if (partial) {
            head.append("Content-Range: bytes ").append(start).append('-').append(end)
                    .append('/').append(fileLength).append("\r\n");
        }
        head.append("\r\n");

        final OutputStream out = socket.getOutputStream();
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        // HEAD gets the same headers, including Content-Length, but no body.
        if (headOnly) {
            out.flush();
            return;
        }

        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(start);
            final byte[] buffer = new byte[64 * 1024];
            long remaining = contentLength;
            while (remaining > 0) {
                // The cast cannot overflow: the value is at most the 64 KiB buffer length.
                final int read = raf.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                // If the file shrank since its length was read, fewer bytes than Content-Length
                // are sent and the connection closes.
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                remaining -= read;
            }
            out.flush();
        }
    }

    private static String mimeType(final String fileName) {
        // When the platform yields no extension, the text after the last dot is used; a name
        // without a dot gives "".
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        if (extension == null || extension.isEmpty()) {
            final int dot = fileName.lastIndexOf('.');
            extension = dot >= 0 ? fileName.substring(dot + 1) : "";
        }
        final String fromMap = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        // Only audio and video types from the map are used; anything else, e.g. an image, falls
        // through to the fixed table.
        if (fromMap != null && (fromMap.startsWith("audio/") || fromMap.startsWith("video/"))) {
            return fromMap;
        }
        switch (extension.toLowerCase(Locale.US)) {
            case "flac":
                return "audio/flac";
            case "opus":
                return "audio/opus";
            case "m4a":
            case "alac":
                return "audio/mp4";
            case "mp3":
                return "audio/mpeg";
            case "ogg":
                return "audio/ogg";
            case "wav":
                return "audio/wav";
            default:
                // Unknown extensions are sent as generic bytes.
                return "application/octet-stream";
        }
    }

    /** Serve an item's cover from the image cache. */
    private static void serveArtwork(final Socket socket, final Uri uri, final boolean headOnly,
                                     final String corsOrigin) throws IOException {
        final String id = uri.getQueryParameter("id");
        final String tagParam = uri.getQueryParameter("tag");
        // A missing tag is validated and looked up as the empty string.
        final String tag = tagParam == null ? "" : tagParam;
        if (!ImageCache.INSTANCE.isValidItemId(id) || !ImageCache.INSTANCE.isValidTag(tag)) {
            writeText(socket, 400, "Bad Request", "Bad artwork request");
            return;
        }
        final File coverFile = ImageCache.getImageFile$default(ImageCache.INSTANCE, appContext, id, tag, null, 16);
        // No cached cover for this id and tag gives 404.
        if (coverFile == null) {
            writeText(socket, 404, "Not Found", "No artwork");
            return;
        }
        sendImage(socket, coverFile, headOnly, corsOrigin);
    }

    /**
     * Serve cached art for a name (see {@link #extArtUri}), falling back to the
     * item's cover and then to a local file inside app storage.
     */
    private static void serveExternalArt(final Socket socket, final Uri uri, final boolean headOnly,
            final String corsOrigin) throws IOException {
        final String artistName = uri.getQueryParameter("name");
        final String artist = uri.getQueryParameter("artist");
        final String albumName = uri.getQueryParameter("album");
        File imageFile;
        // "name" wins when present; artist and album are then ignored.
        if (artistName != null) {
            imageFile = ExternalArtHelper.INSTANCE.artistFile(appContext, artistName);
        } else {
            if (artist == null || albumName == null) {
                writeText(socket, 400, "Bad Request", "Bad artwork request");
                return;
            }
            imageFile = ExternalArtHelper.INSTANCE.coverFile(appContext, artist, albumName);
        }
        // Falls back to the item's cached cover only when the id and tag pass validation.
        if (imageFile == null) {
            final String id = uri.getQueryParameter("id");
            final String tagParam = uri.getQueryParameter("tag");
            final String tag = tagParam == null ? "" : tagParam;
            if (id != null && ImageCache.INSTANCE.isValidItemId(id) && ImageCache.INSTANCE.isValidTag(tag)) {
                imageFile = ImageCache.getImageFile$default(ImageCache.INSTANCE, appContext, id, tag, null, 16);
            }
        }
        if (imageFile == null) {
            final String localParam = uri.getQueryParameter("local");
            if (localParam != null) {
                try {
                    final File candidate = new File(localParam).getCanonicalFile();
                    // App storage only: this socket must never become a
                    // general local-file reader.
                    if (candidate.isFile()
                            && (isWithin(appContext.getFilesDir(), candidate)
                                    || isWithin(appContext.getCacheDir(), candidate))) {
                        imageFile = candidate;
                    }
                } catch (final IOException ignored) {
                    // handled by the 404 below
                }
            }
        }
        // No external, cached or local image found.
        if (imageFile == null) {
            writeText(socket, 404, "Not Found", "No artwork");
            return;
        }
        sendImage(socket, imageFile, headOnly, corsOrigin);
    }

    private static void sendImage(final Socket socket, final File coverFile, final boolean headOnly,
            final String corsOrigin) throws IOException {
        // Only the first 16 bytes are read; a shorter file leaves the rest zero.
        final byte[] sniff = new byte[16];
        try (FileInputStream input = new FileInputStream(coverFile)) {
            // Sniff the image type from its first bytes.
            //noinspection ResultOfMethodCallIgnored
            input.read(sniff);
        }
        // An unrecognised signature is sent as generic bytes rather than refused.
        final String mime = ImageCache.INSTANCE.detectImageMimeType(sniff);
        final long length = coverFile.length();
        final String head = "HTTP/1.1 200 OK\r\n"
                + "Content-Type: " + (mime == null ? "application/octet-stream" : mime) + "\r\n"
                + "Content-Length: " + length + "\r\n"
                + "Cache-Control: private, max-age=86400\r\n"
                + corsHeaders(corsOrigin)
                + "Connection: close\r\n\r\n";
        final OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (!headOnly) {
            try (FileInputStream input = new FileInputStream(coverFile)) {
                final byte[] buffer = new byte[32 * 1024];
                int read;
                // Copies until end of file rather than counting against Content-Length.
                while ((read = input.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                }
            }
        }
        out.flush();
    }

    /**
     * CORS headers for a response the page may read: the request's own allowed
     * origin is echoed, never a wildcard.
     */
    private static String corsHeaders(final String origin) {
        // Without an allowed origin the response carries no CORS headers, so a cross-origin page
        // cannot read it.
        if (origin == null) return "";
        return "Access-Control-Allow-Origin: " + origin + "\r\n"
                + "Vary: Origin\r\n"
                // Chrome's Private Network Access check on the media preflight.
                + "Access-Control-Allow-Private-Network: true\r\n";
    }

    /**
     * Used as the worker pool's thread factory; every worker gets the same name.
     */
    public static Thread newDaemonThread(final Runnable runnable) {
        Thread thread = new Thread(runnable, "statocyst-media");
        thread.setDaemon(true);
        return thread;
    }

    private static void writeText(final Socket socket, final int status, final String title, final String body)
            throws IOException {
        // Plain error response with no extra headers.
        writeText(socket, status, title, body, "");
    }

    private static void writeText(final Socket socket, final int status, final String title, final String body,
            final String extraHeaders) throws IOException {
        // Content-Length counts the UTF-8 bytes, not the characters.
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        final String head = "HTTP/1.1 " + status + " " + title + "\r\n"
                + "Content-Type: text/plain; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n"
                + extraHeaders + "\r\n";
        final OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }
}
