/*
 * Finds or downloads item artwork from media servers into a size-capped folder in the app cache.
 * Each file is named by a SHA-256 of the server URL, item id, tag and height, so one request
 * always maps to one file name. The lookup reads the saved sessions, checks disk for each session
 * first, and only then tries a download from each in turn. A download goes to a .part file, must
 * start like a known image, is renamed into place, and then triggers a trim of the folder.
 */
package app.imagecache;

import android.content.Context;
import android.content.SharedPreferences;

import artwork.PartFileFilter;

import support.DiagnosticsHelper;

import prefs.PrefsImpl;

import text.RegexWrapper;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageCache {
    public static final ImageCache INSTANCE = new ImageCache();
    /**
     * Item ids must be 1 to 64 letters, digits or hyphens. Tags may be empty or up to 128 of those
     * characters plus dots and underscores.
     */
    public static final RegexWrapper ITEM_ID_PATTERN = new RegexWrapper("[A-Za-z0-9-]{1,64}");
    public static final RegexWrapper TAG_PATTERN = new RegexWrapper("[A-Za-z0-9._-]{0,128}");

    public static String buildCacheKey(String serverUrl, String itemId, int maxHeight, String tag) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(tag, "tag");
        StringBuilder sb = new StringBuilder();
        sb.append(StringsKt.trimEnd(serverUrl, '/'));
        sb.append('|');
        sb.append(itemId);
        sb.append('|');
        sb.append(tag);
        sb.append('|');
        sb.append(maxHeight);
        MessageDigest messageDigest;
        try {
            // SHA-256 must exist on every Java platform. The checked exception is therefore
            // rethrown unchecked rather than declared.
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
        Charset charset = Charsets.UTF_8;
        String string = sb.toString();
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // Each digest byte is formatted as two hex digits by HexByteFormatter.
        return ArrayUtils.joinBytes(digest, HexByteFormatter.INSTANCE);
    }

    public static File getImageFile$default(ImageCache imageCache, Context context, String itemId, String tag, String serverId, int flags) {
        // Bit 16 in flags means no serverId was passed, and it defaults to null.
        if ((flags & 16) != 0) {
            serverId = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(tag, "tag");
        File cacheDir = new File(context.getCacheDir(), "jf-art");
        List sessions;
        // Sessions are read under the shared lock. If the encrypted preferences cannot be opened,
        // the list is empty, both loops are skipped, and the method returns null.
        synchronized (JellyfinSessions.lock) {
            SharedPreferences preferences = JellyfinSessions.openEncryptedPrefs(context);
            if (preferences == null) {
                sessions = CollectionsKt.emptyList();
            } else {
                sessions = JellyfinSessions.parseSessions(((PrefsImpl) preferences).getString("jellyfin_sessions", null));
            }
        }
        // A session whose serverId equals the given one narrows the search to that session alone.
        // With no match, every saved session is tried in stored order.
        JellyfinSession match = null;
        Iterator it = sessions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((JellyfinSession) next).serverId, serverId)) {
                match = (JellyfinSession) next;
                break;
            }
        }
        JellyfinSession jellyfinSession = match;
        if (jellyfinSession != null) {
            sessions = DiagnosticsHelper.singletonList(jellyfinSession);
        }
        // This first pass only checks the disk, so a cached copy for any session wins before a
        // network request is made.
        Iterator it2 = sessions.iterator();
        while (it2.hasNext()) {
            JellyfinSession session = (JellyfinSession) it2.next();
            if (isValidItemId(itemId) && isValidTag(tag)) {
                File cached = new File(cacheDir, buildCacheKey(session.url, itemId, 300, tag));
                if (cached.isFile() && cached.length() > 0) {
                    // Touching the file on a hit makes the trim, which deletes the oldest-modified
                    // files first, treat it as recently used.
                    cached.setLastModified(System.currentTimeMillis());
                    return cached;
                }
            }
        }
        Iterator it3 = sessions.iterator();
        while (it3.hasNext()) {
            JellyfinSession session = (JellyfinSession) it3.next();
            Intrinsics.checkNotNullParameter(session.url, "serverUrl");
            Intrinsics.checkNotNullParameter(session.token, "token");
            File fetched = null;
            if (isValidItemId(itemId) && isValidTag(tag)) {
                // The folder is created only once a download may be needed.
                cacheDir.mkdirs();
                String serverUrl = session.url;
                File target = new File(cacheDir, buildCacheKey(serverUrl, itemId, 300, tag));
                // The file is checked again because this session's copy may have appeared since
                // the first pass.
                if (target.isFile() && target.length() > 0) {
                    target.setLastModified(System.currentTimeMillis());
                    fetched = target;
                } else {
                    StringBuilder sb = new StringBuilder();
                    // The query always carries maxHeight=300 and adds the tag only when it is
                    // non-empty, e.g. "?maxHeight=300&tag=t1".
                    sb.append("?maxHeight=");
                    sb.append(300);
                    if (tag.length() > 0) {
                        sb.append("&tag=");
                        sb.append(tag);
                    }
                    String query = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(query, "toString(...)");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringsKt.trimEnd(serverUrl, '/'));
                    sb2.append("/Items/");
                    sb2.append(itemId);
                    sb2.append("/Images/Primary");
                    sb2.append(query);
                    String url = sb2.toString();
                    // The download is written beside the target with a .part suffix, so a
                    // half-written file never has the cache name that the lookups test.
                    File partFile = new File(cacheDir, target.getName() + ".part");
                    try {
                        Intrinsics.checkNotNullParameter(url, "url");
                        HttpURLConnection connection = DiagnosticsHelper.openConnection(url);
                        // The Authorization header is "MediaBrowser " followed by the fixed client
                        // fields and the session token, joined with ", ".
                        ArrayList authParts = CollectionsKt.arrayListOf(new String[]{"Client=\"Statocyst\"", "Device=\"Statocyst Android\"", "DeviceId=\"statocyst-android\"", "Version=\"0.1.0\""});
                        authParts.add("Token=\"" + session.token + '\"');
                        connection.setRequestProperty("Authorization", "MediaBrowser ".concat(CollectionsKt.joinToString(authParts, ", ", "", "", -1, "...", null)));
                        // Connecting waits at most 8 s and reading at most 15 s. Redirects are not
                        // followed, so a 3xx answer is handled like any other non-200 code:
                        // nothing is fetched and the next session is tried.
                        connection.setConnectTimeout(8000);
                        connection.setReadTimeout(15000);
                        connection.setInstanceFollowRedirects(false);
                        if (connection.getResponseCode() != 200) {
                            connection.disconnect();
                        } else {
                            InputStream inputStream = connection.getInputStream();
                            long total = 0;
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                                try {
                                    // Data is copied in 16 KiB chunks. Once more than 6 MiB
                                    // (6291456 bytes) has arrived, the IOException reaches the
                                    // outer catch, which deletes the partial file.
                                    byte[] buffer = new byte[16384];
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        total += (long) read;
                                        if (total > 6291456) {
                                            throw new IOException("image too large");
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                            connection.disconnect();
                            FileInputStream fileInputStream = new FileInputStream(partFile);
                            // Only the first 16 bytes are read, enough for every signature
                            // detectImageMimeType checks.
                            byte[] header = new byte[16];
                            try {
                                fileInputStream.read(header);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileInputStream, th);
                                throw th;
                            }
                            fileInputStream.close();
                            // The file is kept only if it is non-empty, starts like a JPEG, PNG,
                            // WebP or GIF, and the rename succeeds. Otherwise the partial file is
                            // removed and the next session is tried.
                            if (total != 0 && detectImageMimeType(header) != null && partFile.renameTo(target)) {
                                trimCache(cacheDir);
                                fetched = target;
                            } else {
                                partFile.delete();
                            }
                        }
                    } catch (Exception unused) {
                        partFile.delete();
                    }
                }
            }
            if (fetched != null) {
                return fetched;
            }
        }
        // Null means no session had the image cached or could deliver it.
        return null;
    }

    public static boolean isValidItemId(String str) {
        return str != null && ITEM_ID_PATTERN.matches(str);
    }

    public static boolean isValidTag(String str) {
        return str != null && TAG_PATTERN.matches(str);
    }

    public static void trimCache(File file) {
        // Sizes of the files accepted by PartFileFilter are summed. A null listing skips trimming.
        File[] files = file.listFiles(new PartFileFilter(1));
        if (files != null) {
            int length = files.length;
            long total = 0;
            for (int index = 0; index < length; index++) {
                total += files[index].length();
            }
            // Past 64 MiB (67108864 bytes), files are deleted oldest-modified first until at most
            // 48 MiB (50331648 bytes) remains. For example, a 70 MiB total loses old files until
            // it is 48 MiB or less.
            if (total > 67108864) {
                for (File oldest : (List<File>) ArrayUtils.sortedWith(files, new FileLastModifiedComparator())) {
                    if (total <= 50331648) {
                        return;
                    }
                    total -= oldest.length();
                    oldest.delete();
                }
            }
        }
    }

    public static String detectImageMimeType(byte[] bytes) {
        Charset charset;
        Charset charset2;
        // Java bytes are signed, so 0xFF compares as -1 and 0x89 as -119.
        if (bytes.length >= 3 && bytes[0] == -1 && bytes[1] == -40 && bytes[2] == -1) {
            return "image/jpeg";
        }
        if (bytes.length >= 8 && bytes[0] == -119 && bytes[1] == 80 && bytes[2] == 78 && bytes[3] == 71) {
            return "image/png";
        }
        // WebP needs 12 bytes: "RIFF" at offset 0 and "WEBP" at offset 8, with the four bytes
        // between them ignored. ISO-8859-1 maps each byte to one char, so the text comparison
        // matches byte for byte.
        if (bytes.length >= 12) {
            charset2 = Charsets.ISO_8859_1;
            if (new String(bytes, 0, 4, charset2).equals("RIFF")) {
                charset = Charsets.ISO_8859_1;
                if (new String(bytes, 8, 4, charset).equals("WEBP")) {
                    return "image/webp";
                }
            }
        }
        // Input shorter than 4 bytes, or matching none of the signatures, gives null.
        if (bytes.length < 4 || !new String(bytes, 0, 4, Charsets.ISO_8859_1).equals("GIF8")) {
            return null;
        }
        return "image/gif";
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
