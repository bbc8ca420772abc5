/*
 * Creates, for a given byte offset, an HttpURLConnection to a stream URL carrying the session
 * token; CacheManager hands one to ResumableDownloader as its connector, which calls b once per
 * attempt. The kind chosen at construction selects a switch branch, and both branches configure
 * the request the same way, so the offset alone decides whether a partial range is asked for.
 */
package app.cache;

import java.net.HttpURLConnection;
import java.util.ArrayList;


import support.DiagnosticsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class StreamConnectionFunction extends Lambda
        implements x8.c_2 {
    public final int kind;
    public final String url;
    public final String token;

    public StreamConnectionFunction(int kind, String url, String token) {
        super(1);
        this.kind = kind;
        this.url = url;
        this.token = token;
    }

    @Override
    public final Object b(Object p1) {
        switch (kind) {
            case 0: {
                long offset = ((Number)p1).longValue();
                String url = this.url;
                Intrinsics.checkNotNullParameter(url, "url");
                String token = this.token;
                Intrinsics.checkNotNullParameter(token, "token");
                HttpURLConnection conn = DiagnosticsHelper.openConnection(url);
                // The Authorization value uses Jellyfin's MediaBrowser scheme: fixed client fields
                // followed by Token, joined with ", " and with no length limit (-1).
                String[] fields = new String[]{"Client=\"Statocyst\"", "Device=\"Statocyst Android\"", "DeviceId=\"statocyst-android\"", "Version=\"0.1.0\""};
                ArrayList authParts = CollectionsKt.arrayListOf(fields);
                authParts.add("Token=\"" + token + "\"");
                conn.setRequestProperty("Authorization", "MediaBrowser " + CollectionsKt.joinToString(authParts, ", ", "", "", -1, "...", null));
                // Waits up to 15 s to connect and 30 s between reads; redirects are not followed,
                // so a 3xx response reaches the downloader as is.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                conn.setInstanceFollowRedirects(false);
                conn.setRequestProperty("Accept", "*/*");
                // Only a resumed attempt asks for a range: offset 1048576 sends "bytes=1048576-",
                // requesting everything from that byte on, while offset 0 requests the whole file.
                if (offset > 0L) {
                    conn.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                return conn;
            }
            default:
                // Builds the same request as kind 0.
                long offset = ((Number)p1).longValue();
                String streamUrl = this.url;
                Intrinsics.checkNotNullParameter(streamUrl, "url");
                String authToken = this.token;
                Intrinsics.checkNotNullParameter(authToken, "token");
                HttpURLConnection conn = DiagnosticsHelper.openConnection(streamUrl);
                String[] fields = new String[]{"Client=\"Statocyst\"", "Device=\"Statocyst Android\"", "DeviceId=\"statocyst-android\"", "Version=\"0.1.0\""};
                ArrayList authParts = CollectionsKt.arrayListOf(fields);
                authParts.add("Token=\"" + authToken + "\"");
                conn.setRequestProperty("Authorization", "MediaBrowser " + CollectionsKt.joinToString(authParts, ", ", "", "", -1, "...", null));
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                conn.setInstanceFollowRedirects(false);
                conn.setRequestProperty("Accept", "*/*");
                if (offset > 0L) {
                    conn.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                return conn;
        }
    }
}
