/*
 * Issues HTTP calls to a media server over HttpURLConnection and turns the replies into app
 * values. The static sendRequest(api, method, url, token, body, mask) does the real work: it
 * builds the MediaBrowser authorization header, writes an optional JSON body, and returns the
 * status code paired with the response text. fetchServerInfo, getInstantMix and the two
 * Kotlin-facing overloads all route through it and differ only in the mask they pass. isTokenValid
 * builds its own connection and header instead, sending a HEAD to the stream URL made by
 * JellyfinSessions.buildAudioStreamUrl. No request here follows redirects, and each connection is
 * disconnected before the method returns.
 */
package app.imagecache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import d9.c_2;
import k8.g_2;
import l8.u_2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class JellyfinApi {
    /**
     * Shared instance passed as the api argument by the Kotlin-facing sendRequest overloads.
     */
    public static final JellyfinApi instance = new JellyfinApi();

    /**
     * Probe a stored Jellyfin token by issuing a HEAD against the audio stream URL.
     */
    public static boolean isTokenValid(String serverBaseUrl, String itemId, String token) throws IOException {
        String url = JellyfinSessions.buildAudioStreamUrl(g9.e_2.K0(serverBaseUrl, '/'), itemId);
        Intrinsics.checkNotNullParameter(url, "url");
        HttpURLConnection connection = a.a_2.Y(url);
        // The header carries fixed client, device, device id and version fields followed by the
        // token, joined with ", " after the MediaBrowser prefix, ending like Version="0.1.0",
        // Token="abc"; it matches what sendRequest builds when a token is given.
        ArrayList authParts = CollectionsKt.arrayListOf(new String[]{"Client=\"Statocyst\"", "Device=\"Statocyst Android\"", "DeviceId=\"statocyst-android\"", "Version=\"0.1.0\""});
        authParts.add("Token=\"" + token + "\"");
        connection.setRequestProperty("Authorization", "MediaBrowser ".concat(CollectionsKt.joinToString(authParts, ", ", "", "", -1, "...", null)));
        // HEAD asks only for status and headers, so checking a token does not download the audio.
        connection.setRequestMethod("HEAD");
        // With redirects off, a 3xx answer is returned as is and counts as invalid under the 2xx
        // test below.
        connection.setInstanceFollowRedirects(false);
        // Connect and read each wait at most 8000 ms; a timeout surfaces as an IOException from
        // getResponseCode rather than as false.
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        connection.setRequestProperty("Accept", "*/*");
        try {
            int responseCode = connection.getResponseCode();
            // Any 2xx status means the token was accepted; 401, 404 or 500 all give false.
            return 200 <= responseCode && responseCode < 300;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * GET `<baseUrl>/System/Info/Public`, an unauthenticated identity probe.
     *
     * Rejects any server whose `ProductName` is not a Jellyfin server.
     */
    public JellyfinServerInfo fetchServerInfo(String baseUrl) throws Exception {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        String trimmedTrailingSlash = g9.e_2.K0(baseUrl, '/');
        // Mask 12 sets both bit 4 and bit 8, so this public endpoint is called with no token and
        // no body.
        g_2 response = sendRequest(this, "GET", trimmedTrailingSlash + "/System/Info/Public", null, null, 12);
        // h holds the status code and i the body text, as paired at the end of sendRequest.
        int intValue = ((Number) response.h).intValue();
        String body = (String) response.i;
        // Only exactly 200 passes; other 2xx codes are reported as unreachable too.
        if (intValue != 200) {
            throw new Exception("Server unreachable (HTTP " + intValue + ")");
        }
        JSONObject data = new JSONObject(body);
        // optString gives "" when ProductName is absent, so a missing field is rejected the same
        // as a different product.
        if (!Intrinsics.areEqual(data.optString("ProductName"), "Jellyfin Server")) {
            throw new Exception("Not a Jellyfin server");
        }
        // getString throws a JSONException when Id or Version is missing, and it propagates out of
        // this method; only ServerName has a default.
        String id = data.getString("Id");
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        String name = data.optString("ServerName", "Jellyfin");
        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
        String version = data.getString("Version");
        Intrinsics.checkNotNullExpressionValue(version, "getString(...)");
        // The URL stored is the K0-processed one, not the raw argument.
        return new JellyfinServerInfo(trimmedTrailingSlash, id, name, version);
    }

    /**
     * GET `/Items/{id}/InstantMix` returning track ids.
     */
    public List getInstantMix(int limit, String baseUrl, String userId, String token, String seedId) throws Exception {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(token, "token");
        String trimmedTrailingSlash = g9.e_2.K0(baseUrl, '/');
        // Mask 8 clears only the body, so the token is still sent; seed id, user id and limit are
        // spliced into the path and query as given.
        g_2 response = sendRequest(this, "GET", trimmedTrailingSlash + "/Items/" + seedId + "/InstantMix?userId=" + userId + "&limit=" + limit, token, null, 8);
        int intValue = ((Number) response.h).intValue();
        String body = (String) response.i;
        // A non-200 status throws with the code in the message, for example Instant mix failed
        // (HTTP 401).
        if (intValue != 200) {
            throw new Exception("Instant mix failed (HTTP " + intValue + ")");
        }
        JSONArray items = new JSONObject(body).optJSONArray("Items");
        // A reply without an Items array gives the shared u_2.h value rather than an exception.
        if (items == null) {
            return u_2.h;
        }
        d9.b_2 range = a9.a_2.W(0, items.length());
        ArrayList ids = new ArrayList();
        c_2 it = range.iterator();
        while (it.j) {
            // getJSONObject throws if an entry is not an object, while optString yields "" for a
            // missing Id.
            String id = items.getJSONObject(it.nextInt()).optString("Id");
            Intrinsics.checkNotNull(id);
            // Empty ids are dropped, so three items where one lacks an Id give a two-element list
            // in server order.
            if (id.length() <= 0) {
                id = null;
            }
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** The form the Kotlin jobs call: (method, url, token) with no body, giving (status, body). */
    public static kotlin.Pair<Integer, String> sendRequest(String method, String url, String token) throws IOException {
        // A null body means no Content-Type and no body are written, except that a POST gets an
        // empty one.
        return sendRequest(method, url, token, null);
    }

    /** The form the Kotlin jobs call: (method, url, token, body), giving (status, body). */
    public static kotlin.Pair<Integer, String> sendRequest(String method, String url, String token, String body) throws IOException {
        // Mask 0 keeps both token and body as passed.
        g_2 response = sendRequest(instance, method, url, token, body, 0);
        return new kotlin.Pair<>((Integer) response.h, (String) response.i);
    }

    /**
     * Shared HTTP helper: sends the request with the `MediaBrowser` authorization header and returns
     * the status code paired with the response body. Flag 4 in {@code mask} drops the token, flag 8
     * drops the body.
     */
    public static g_2 sendRequest(JellyfinApi api, String method, String url, String token, String body, int mask) throws IOException {
        // Bits other than 4 and 8 have no effect, so a caller passing 0 sends every argument
        // unchanged.
        if ((mask & 4) != 0) {
            token = null;
        }
        if ((mask & 8) != 0) {
            body = null;
        }
        HttpURLConnection connection = a.a_2.Y(url);
        connection.setRequestMethod(method);
        // Redirects are not followed, so a 3xx comes back as its own status rather than the
        // target's.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestProperty("Accept", "application/json");
        // Without a token only the four fixed fields are sent, which is what fetchServerInfo
        // relies on for its unauthenticated probe.
        ArrayList authParts = CollectionsKt.arrayListOf(new String[]{"Client=\"Statocyst\"", "Device=\"Statocyst Android\"", "DeviceId=\"statocyst-android\"", "Version=\"0.1.0\""});
        if (token != null) {
            authParts.add("Token=\"" + token + "\"");
        }
        connection.setRequestProperty("Authorization", "MediaBrowser ".concat(CollectionsKt.joinToString(authParts, ", ", "", "", -1, "...", null)));
        // The body goes out as UTF-8 JSON; doOutput must be set before getOutputStream, or the
        // connection refuses to open an output stream.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream outputStream = connection.getOutputStream();
            try {
                byte[] bytes = body.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                outputStream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ua.b_2.p(outputStream, e);
                }
            }
            outputStream.close();
        } else if (method.equals("POST")) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(0);
            ua.b_2.p(connection.getOutputStream(), null);
        }
        try {
            int responseCode = connection.getResponseCode();
            boolean success = 200 <= responseCode && responseCode < 300;
            String responseBody = "";
            // Non-2xx replies are read from the error stream so callers see the server's error
            // text; when that stream is null the body stays "".
            InputStream inputStream = success ? connection.getInputStream() : connection.getErrorStream();
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    // The whole reply is read through an 8192-character buffer into one string,
                    // and the reader is closed before the text is kept.
                    String readText = a9.a_2.O(bufferedReader);
                    bufferedReader.close();
                    responseBody = readText;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ua.b_2.p(bufferedReader, e);
                    }
                }
            }
            // Status and body are paired as h and i, which every caller unpacks.
            return new g_2(Integer.valueOf(responseCode), responseBody);
        } finally {
            // disconnect runs even when getResponseCode or reading throws, releasing the
            // connection.
            connection.disconnect();
        }
    }
}
