/*
 * Holds the identity of one server as returned by JellyfinApi.fetchServerInfo: the base URL used
 * to reach it plus the reported id, display name and version. Instances are immutable, and equals,
 * hashCode and toString each cover all four fields in declaration order.
 */
package app.imagecache;

import androidx.fragment.app.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class JellyfinServerInfo {
    public final String baseUrl;
    public final String id;
    public final String name;
    public final String version;

    /**
     * Only baseUrl is checked for null. hashCode tolerates null id, name and version.
     */
    public JellyfinServerInfo(String baseUrl_, String id_, String name_, String ver) {
        Intrinsics.checkNotNullParameter(baseUrl_, "baseUrl");
        this.baseUrl = baseUrl_;
        this.id = id_;
        this.name = name_;
        this.version = ver;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when all four fields match, with null equal to null through
        // Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JellyfinServerInfo)) {
            return false;
        }
        JellyfinServerInfo jellyfinServerInfo = (JellyfinServerInfo) obj;
        if (!Intrinsics.areEqual(this.baseUrl, jellyfinServerInfo.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, jellyfinServerInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, jellyfinServerInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, jellyfinServerInfo.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // baseUrl is hashed directly because the constructor rejects null; version is added last
        // through Objects.hashCode, which gives 0 for null.
        int hashCode = this.baseUrl.hashCode() * 31;
        int m = p_2.c(p_2.c(hashCode, 31, this.id), 31, this.name);
        return java.util.Objects.hashCode(this.version) + m;
    }

    @Override
    public final String toString() {
        StringBuilder sb = org.conscrypt.a_2.j("JellyfinServerInfo(baseUrl=", this.baseUrl, ", id=", this.id, ", name=");
        sb.append(this.name);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(")");
        return sb.toString();
    }
}
