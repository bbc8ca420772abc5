/*
 * Reads and writes here go through openEncryptedPrefs, which opens the encrypted store once,
 * resets it if it cannot be read, runs migrateLegacySessions against the old plaintext
 * preferences, and caches the result in encryptedPrefs. The session list lives as one JSON string:
 * parseSessions turns it into JellyfinSession objects and serializeSessions writes them back, so
 * each lookup re-reads and re-parses the whole list. getSessions and removeSession hold lock
 * around opening and reading or rewriting. getSessionByServerId, getSessionForTrack and
 * findSessionForUrl build on getSessions to choose one session.
 */
package app.imagecache;

import app.dispatch.t0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import d9.c_2;

import k8.i_2;

import l8.u_2;

import la.d_2;

import net.evvenia.statocyst.db.MediaItemEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import q1.r_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Jellyfin account storage: accepts several sessions (different servers or paths on one host).
 *
 * Backed by encrypted preferences, migrated from the legacy plaintext preferences. The sessions are
 * kept as a JSON list under the key `jellyfin_sessions`.
 */
public abstract class JellyfinSessions {
    /**
     * Guards opening the store and the read-modify-write in removeSession, so two removals cannot
     * overwrite each other's result.
     */
    public static final Object lock;
    /**
     * Every legacy plaintext key, including the old list key; all of them are removed from the
     * legacy store after migration.
     */
    public static final String[] prefKeys;
    /**
     * Cached store, set only after a successful open; it stays null when opening fails, so a later
     * call tries again.
     */
    public static g6.b_2 encryptedPrefs;

    static {
        prefKeys = new String[]{"jellyfin_sessions", "jellyfin_url", "jellyfin_user_id", "jellyfin_token", "jellyfin_server_id"};
        lock = new Object();
    }

    public static List getSessions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (lock) {
            SharedPreferences preferences = openEncryptedPrefs(context);
            // A null store skips parsing and returns the shared u_2.h value.
            return preferences == null ? u_2.h : parseSessions(((g6.b_2) preferences).getString("jellyfin_sessions", null));
        }
    }

    /** Path of the given URL without trailing slashes, or "" when it cannot be parsed. */
    public static String getUrlPath(String url) {
        Object result;
        try {
            URI uri = new URI(g9.e_2.J0(url).toString());
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            result = g9.e_2.K0(path, '/');
        } catch (Throwable e) {
            result = d_2.j(e);
        }
        // An i_2 result marks the failure caught above, so only a real path string is returned and
        // any failure gives "".
        if (!(result instanceof i_2)) {
            return (String) result;
        }
        return "";
    }

    public static JellyfinSession getSessionForTrack(Context context, MediaItemEntity track) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(track, "track");
        // The track's own server id is tried first; when it is null, empty or matches no session,
        // the first stored session is used, and null comes back only if none are stored.
        JellyfinSession sessionByServerId = getSessionByServerId(context, track.getServerId());
        if (sessionByServerId == null) {
            return (JellyfinSession) CollectionsKt.firstOrNull(getSessions(context));
        }
        return sessionByServerId;
    }

    /**
     * Picks the session whose server has the URL's scheme, host and port; among several, the one
     * whose path is the longest prefix of the URL's path.
     */
    public static JellyfinSession findSessionForUrl(Context context, String url) {
        // A null or empty URL matches nothing.
        if (url != null && url.length() != 0) {
            Iterable<JellyfinSession> sessions = getSessions(context);
            ArrayList sameOrigin = new ArrayList();
            for (JellyfinSession session : sessions) {
                String sessionUrl = session.url;
                if (sessionUrl != null && sessionUrl.length() != 0 && url.length() != 0) {
                    // A session URL or request URL that URI rejects just leaves that session out
                    // of the candidates.
                    try {
                        URI uri = new URI(g9.e_2.J0(sessionUrl).toString());
                        URI requestUri = new URI(url);
                        if (StringsKt.equals(uri.getScheme(), requestUri.getScheme(), true) && StringsKt.equals(uri.getHost(), requestUri.getHost(), true) && (uri.getPort() != -1 ? uri.getPort() : StringsKt.equals(uri.getScheme(), "https", true) ? 443 : 80) == (requestUri.getPort() != -1 ? requestUri.getPort() : StringsKt.equals(requestUri.getScheme(), "https", true) ? 443 : 80)) {
                            sameOrigin.add(session);
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            // With zero or one same-origin session no path comparison is needed; firstOrNull
            // yields null or that session.
            if (sameOrigin.size() <= 1) {
                return (JellyfinSession) CollectionsKt.firstOrNull(sameOrigin);
            }
            Object pathResult;
            try {
                String path = new URI(url).getPath();
                if (path == null) {
                    path = "";
                }
                pathResult = path;
            } catch (Throwable e) {
                pathResult = d_2.j(e);
            }
            // An unparsable request path is treated as "", which only a session whose own path is
            // empty can prefix.
            String requestPath = (String) (!(pathResult instanceof i_2) ? pathResult : "");
            ArrayList matching = new ArrayList();
            int size = sameOrigin.size();
            for (int index = 0; index < size; index++) {
                JellyfinSession candidate = (JellyfinSession) sameOrigin.get(index);
                // Appending "/" to both sides makes the prefix test stop at segment boundaries:
                // request /jf/Items becomes /jf/Items/, which starts with /jf/ but not /jfx/, and
                // a session with an empty path becomes / and matches any request; the test is
                // case-sensitive.
                if (StringsKt.startsWith(requestPath + "/", getUrlPath(candidate.url) + "/", false)) {
                    matching.add(candidate);
                }
            }
            Object best = null;
            Iterator it = matching.iterator();
            if (it.hasNext()) {
                best = it.next();
                if (it.hasNext()) {
                    int length = getUrlPath(((JellyfinSession) best).url).length();
                    do {
                        Object next = it.next();
                        int nextLength = getUrlPath(((JellyfinSession) next).url).length();
                        // Only a strictly longer path replaces the current best, so among equal
                        // lengths the earliest stored session wins.
                        if (length < nextLength) {
                            best = next;
                            length = nextLength;
                        }
                    } while (it.hasNext());
                }
            }
            JellyfinSession bestSession = (JellyfinSession) best;
            // If no session path prefixes the request path, the first same-origin session is still
            // returned rather than null.
            return bestSession == null ? (JellyfinSession) CollectionsKt.first(sameOrigin) : bestSession;
        }
        return null;
    }

    public static JellyfinSession getSessionByServerId(Context context, String serverId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null or empty id returns null without opening the store; otherwise the first stored
        // session with an equal serverId wins.
        if (serverId == null || serverId.length() == 0) {
            return null;
        }
        Iterable<JellyfinSession> sessions = getSessions(context);
        for (JellyfinSession jellyfinSession : sessions) {
            if (Intrinsics.areEqual(jellyfinSession.serverId, serverId)) {
                return jellyfinSession;
            }
        }
        return null;
    }

    /**
     * Copies the legacy plaintext sessions into the encrypted store unless it already holds some,
     * then removes the legacy keys.
     */
    public static void migrateLegacySessions(r_2 legacy, r_2 encrypted) {
        // Each wrapper carries its preferences in field i.
        SharedPreferences legacyPrefs = (SharedPreferences) legacy.i;
        SharedPreferences targetPrefs = (SharedPreferences) encrypted.i;
        String migrated = null;
        // Sessions already in the encrypted store are never overwritten here, but the legacy keys
        // are still cleared below.
        if (targetPrefs.getString("jellyfin_sessions", null) == null) {
            String sessionsJson = legacyPrefs.getString("jellyfin_sessions", null);
            // A legacy JSON list counts only if it yields at least one valid session; otherwise
            // the older flat keys are tried.
            if (sessionsJson == null || parseSessions(sessionsJson).isEmpty()) {
                sessionsJson = null;
            }
            if (sessionsJson == null) {
                String token = legacyPrefs.getString("jellyfin_token", null);
                String url = legacyPrefs.getString("jellyfin_url", null);
                // The flat keys form a session only when both token and URL are non-empty; a
                // missing server id falls back to the URL and a missing user id to "".
                if (token != null && token.length() != 0 && url != null && url.length() != 0) {
                    String serverId = legacyPrefs.getString("jellyfin_server_id", null);
                    if (serverId == null || serverId.length() <= 0) {
                        serverId = null;
                    }
                    if (serverId == null) {
                        serverId = url;
                    }
                    String userId = legacyPrefs.getString("jellyfin_user_id", null);
                    migrated = serializeSessions(a.a_2.U(new JellyfinSession(serverId, url, userId == null ? "" : userId, token)));
                }
                sessionsJson = migrated;
            }
            if (sessionsJson != null) {
                // commit writes synchronously; a failed write throws before the legacy keys are
                // cleared, so the plaintext remains and openEncryptedPrefs logs the failure.
                if (!targetPrefs.edit().putString("jellyfin_sessions", sessionsJson).commit()) {
                    throw new IllegalStateException("write failed");
                }
            }
        }
        // Legacy removal also runs when nothing was migrated, such as with an empty legacy store
        // or sessions already in the encrypted one; the result of this commit is not checked.
        String[] keys = (String[]) Arrays.copyOf(prefKeys, prefKeys.length);
        Intrinsics.checkNotNullParameter(keys, "keys");
        SharedPreferences.Editor editor = legacyPrefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    public static List parseSessions(String json) {
        // Null or empty text yields u_2.h without parsing.
        if (json != null && json.length() != 0) {
            try {
                JSONArray array = new JSONArray(json);
                d9.b_2 range = a9.a_2.W(0, array.length());
                ArrayList sessions = new ArrayList();
                c_2 it = range.iterator();
                while (it.j) {
                    // optJSONObject gives null for entries that are not objects, and those are
                    // skipped along with entries lacking url or token.
                    JSONObject entry = array.optJSONObject(it.nextInt());
                    JellyfinSession jellyfinSession = null;
                    if (entry != null) {
                        String url = entry.optString("url");
                        String token = entry.optString("token");
                        Intrinsics.checkNotNull(url);
                        if (url.length() != 0) {
                            Intrinsics.checkNotNull(token);
                            if (token.length() != 0) {
                                String serverId = entry.optString("serverId");
                                // The server id falls back to the URL, as in the legacy migration,
                                // and a missing userId becomes "" through optString.
                                if (serverId.length() == 0) {
                                    serverId = url;
                                }
                                String userId = entry.optString("userId");
                                Intrinsics.checkNotNullExpressionValue(userId, "optString(...)");
                                jellyfinSession = new JellyfinSession(serverId, url, userId, token);
                            }
                        }
                    }
                    if (jellyfinSession != null) {
                        sessions.add(jellyfinSession);
                    }
                }
                return sessions;
            } catch (Exception unused) {
                // unreadable JSON counts as no sessions
            }
        }
        return u_2.h;
    }

    public static SharedPreferences openEncryptedPrefs(Context context) {
        // The cached store is returned without taking lock; getSessions and removeSession take
        // lock before calling.
        g6.b_2 cached = encryptedPrefs;
        if (cached != null) {
            return cached;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        g6.b_2 prefs;
        // Any failure while opening falls to the catch, which deletes the stored file and tries
        // once more from fresh state, losing any sessions it held.
        try {
            t0_2 masterKeyBuilder = new t0_2(applicationContext);
            masterKeyBuilder.u();
            prefs = g6.b_2.a(applicationContext, "statocyst_jellyfin_sessions", masterKeyBuilder.d());
        } catch (Exception e) {
            Log.w("JellyfinSessions", "encrypted session store unreadable; resetting it (signed out)", e);
            try {
                applicationContext.deleteSharedPreferences("statocyst_jellyfin_sessions");
                t0_2 masterKeyBuilder = new t0_2(applicationContext);
                masterKeyBuilder.u();
                prefs = g6.b_2.a(applicationContext, "statocyst_jellyfin_sessions", masterKeyBuilder.d());
            } catch (Exception e2) {
                Log.e("JellyfinSessions", "encrypted session store unavailable; staying signed out", e2);
                // Returning null leaves encryptedPrefs unset, so the next call repeats the whole
                // attempt.
                return null;
            }
        }

        // Mode 0 opens the legacy file privately; migration runs on the first successful open in a
        // process, before the store is cached.
        SharedPreferences legacyPrefs = applicationContext.getApplicationContext().getSharedPreferences("statocyst", 0);
        try {
            Intrinsics.checkNotNull(legacyPrefs);
            // A migration failure is logged but does not stop the store from being cached and
            // returned, so migration is not retried while the cached store exists.
            migrateLegacySessions(new r_2(9, legacyPrefs), new r_2(9, prefs));
        } catch (Exception e3) {
            Log.w("JellyfinSessions", "legacy session migration failed; plaintext left in place", e3);
        }
        encryptedPrefs = prefs;
        return prefs;
    }

    public static void removeSession(Context context, String serverId) {
        synchronized (lock) {
            // With no store available the removal is skipped without any error.
            SharedPreferences preferences = openEncryptedPrefs(context);
            if (preferences != null) {
                g6.b_2 prefs = (g6.b_2) preferences;
                Iterable<JellyfinSession> sessions = parseSessions(prefs.getString("jellyfin_sessions", null));
                ArrayList remaining = new ArrayList();
                for (JellyfinSession jellyfinSession : sessions) {
                    // Every session with that server id is dropped, not just the first, and the
                    // list is rewritten even when nothing matched.
                    if (!Intrinsics.areEqual(jellyfinSession.serverId, serverId)) {
                        remaining.add(jellyfinSession);
                    }
                }
                SharedPreferences.Editor editor = prefs.edit();
                String serialized = serializeSessions(remaining);
                g6.a_2 encryptedEditor = (g6.a_2) editor;
                encryptedEditor.putString("jellyfin_sessions", serialized);
                // apply writes asynchronously, unlike the commit used in migration, so a failed
                // write is not reported here.
                encryptedEditor.apply();
            }
        }
    }

    public static String buildAudioStreamUrl(String serverUrl, String itemId) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        // The static=true query is appended to every stream URL; isTokenValid probes this same
        // URL.
        return g9.e_2.K0(serverUrl, '/') + "/Audio/" + itemId + "/stream?static=true";
    }

    public static String serializeSessions(List list) {
        try {
            JSONArray array = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                JellyfinSession jellyfinSession = (JellyfinSession) it.next();
                // org.json's put removes a key whose value is null, so a null userId is stored
                // without that key and reads back as "" in parseSessions.
                array.put(new JSONObject().put("serverId", jellyfinSession.serverId).put("url", jellyfinSession.url).put("userId", jellyfinSession.userId).put("token", jellyfinSession.token));
            }
            String serialized = array.toString();
            Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
            return serialized;
        } catch (Throwable e) {
            // JSONException from put is a checked exception on Android, so it is rethrown
            // unchecked through sneakyThrow instead of being declared.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
