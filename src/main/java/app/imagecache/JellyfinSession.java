/*
 * Holds one signed-in account: the server id it belongs to, the server URL, the user id and the
 * access token. JellyfinSessions creates these when parsing or migrating stored JSON, serializes
 * them back, and compares serverId to pick or remove a session.
 */
package app.imagecache;

import androidx.fragment.app.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class JellyfinSession {
    public final String serverId;
    public final String token;
    public final String url;
    public final String userId;

    /**
     * Arguments come in the order serverId, url, userId, token, unlike the field order; userId is
     * the only one allowed to be null.
     */
    public JellyfinSession(String serverId_, String url_, String userId_, String token_) {
        Intrinsics.checkNotNullParameter(serverId_, "serverId");
        Intrinsics.checkNotNullParameter(url_, "url");
        Intrinsics.checkNotNullParameter(token_, "token");
        this.serverId = serverId_;
        this.url = url_;
        this.userId = userId_;
        this.token = token_;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs all four fields to match, token included, so the same account with a
        // refreshed token counts as a different session.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JellyfinSession)) {
            return false;
        }
        JellyfinSession jellyfinSession = (JellyfinSession) obj;
        if (!Intrinsics.areEqual(this.serverId, jellyfinSession.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, jellyfinSession.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, jellyfinSession.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, jellyfinSession.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // serverId and token are hashed directly, relying on the constructor's null checks.
        int hashCode = this.serverId.hashCode() * 31;
        int m = p_2.c(p_2.c(hashCode, 31, this.url), 31, this.userId);
        return this.token.hashCode() + m;
    }

    @Override
    public final String toString() {
        StringBuilder sb = org.conscrypt.a_2.j("JellyfinSession(serverId=", this.serverId, ", url=", this.url, ", userId=");
        sb.append(this.userId);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }
}
