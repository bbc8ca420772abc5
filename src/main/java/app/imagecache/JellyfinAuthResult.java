/*
 * Immutable value holding a server id, access token, user id and user name. Two instances are
 * equal exactly when all four strings are equal, and areEqual lets any of them be null.
 */
package app.imagecache;

import androidx.fragment.app.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class JellyfinAuthResult {
    public final String accessToken;
    public final String serverId;
    public final String userId;
    public final String userName;

    public JellyfinAuthResult(String serverId, String accessToken, String userId, String userName) {
        this.serverId = serverId;
        this.accessToken = accessToken;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JellyfinAuthResult)) {
            return false;
        }
        JellyfinAuthResult other = (JellyfinAuthResult) obj;
        // Fields are compared in declaration order and the comparison stops at the first mismatch.
        return Intrinsics.areEqual(this.serverId, other.serverId) && Intrinsics.areEqual(this.accessToken, other.accessToken) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.userName, other.userName);
    }

    @Override
    public final int hashCode() {
        // serverId and userName go through Objects.hashCode, so a null in either hashes to zero
        // instead of throwing. Equal instances give equal hashes because all four fields feed the
        // result.
        return java.util.Objects.hashCode(this.userName) + p_2.c(p_2.c(java.util.Objects.hashCode(this.serverId) * 31, 31, this.accessToken), 31, this.userId);
    }

    @Override
    public final String toString() {
        String serverId = this.serverId;
        String accessToken = this.accessToken;
        String userId = this.userId;
        String userName = this.userName;
        // The text lists all four fields in constructor order, userName appended last before the
        // closing parenthesis.
        StringBuilder builder = org.conscrypt.a_2.j("JellyfinAuthResult(serverId=", serverId, ", accessToken=", accessToken, ", userId=");
        builder.append(userId).append(", userName=").append(userName).append(")");
        return builder.toString();
    }
}
