/*
 * Probes one Candidate. It builds the audio stream URL from the candidate's session URL and
 * resolved key and authorizes with a MediaBrowser header carrying the session token. It then asks
 * for the first byte only and returns true for any 2xx status.
 */
package app.playback;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import app.imagecache.JellyfinSessions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Checks whether a candidate's stream URL answers a one-byte ranged request
 * with a 2xx status.
 */
public final class ConnectionProbe extends y8.a_2 implements x8.e_2 {

    public ConnectionProbe(Object obj, Class cls, String str, String str2) {
        super(obj, cls, str, str2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Candidate candidate = (Candidate) obj;
        boolean tmpResult = false;
        ((StreamFailover) h).getClass();

        String streamUrl = JellyfinSessions.buildAudioStreamUrl(candidate.session.url, candidate.resolveKey());

        String token = candidate.session.token;
        Intrinsics.checkNotNullParameter(streamUrl, "url");
        Intrinsics.checkNotNullParameter(token, "token");
        HttpURLConnection httpurlcon = a.a_2.Y(streamUrl);

        ArrayList anyClients = CollectionsKt.arrayListOf(new String[]{
                        "Client=\"Statocyst\"",
                        "Device=\"Statocyst Android\"",
                        "DeviceId=\"statocyst-android\"",
                        "Version=\"0.1.0\""});
        anyClients.add("Token=\"" + token + "\"");
        // Joined with ", " and prefixed, the Authorization value reads MediaBrowser Client=...,
        // Device=..., DeviceId=..., Version=..., Token=....
        String header = "MediaBrowser ".concat(CollectionsKt.joinToString(anyClients, ", ", "", "", -1, "...", null));

        httpurlcon.setRequestProperty("Authorization", header);

        try {
            // Connecting and reading may each wait up to 4000 ms before the attempt counts as
            // failed.
            httpurlcon.setConnectTimeout(4000);
            httpurlcon.setReadTimeout(4000);
            // Ask for the first byte only.
            httpurlcon.setRequestProperty("Range", "bytes=0-0");
            int response_code = httpurlcon.getResponseCode();
            boolean success = false;
            // Any 2xx counts, so 206 for the range and 200 from a server that ignores Range both
            // pass; every other code gives false.
            if (200 <= response_code && response_code < 300)
                success = true;
            tmpResult = success;
        } catch (Exception e) {} finally {
            httpurlcon.disconnect();
        }

        return tmpResult;
    }
}
