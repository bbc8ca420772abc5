/*
 * Immutable description of how one download is fetched: the server kind, an optional URL, the
 * source and output extensions, whether it is transcoded locally or on the server, and an optional
 * codec and source size. The constructor takes a bit mask that can replace three of these with
 * defaults. equals, hashCode and toString cover all eight fields in declaration order.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

/**
     * How a download is fetched: remote kind, URL, source and output extensions, whether it is
     * transcoded locally or on the server, the codec and the source size.
     */
public final class SourcePlan {
    public final ServerKind remoteKind;
    public final String url;
    public final String sourceExtension;
    public final String outputExtension;
    public final boolean transcode;
    public final boolean serverTranscode;
    public final String codec;
    public final Long sourceBytes;

    // Bits 32, 64 and 128 of defaults select the default serverTranscode, codec and sourceBytes.
    public SourcePlan(
            ServerKind remoteKind,
            String url,
            String sourceExtension,
            String outputExtension,
            boolean transcode,
            String codec,
            Long sourceBytes,
            int defaults
    ) {
        // serverTranscode has no parameter and comes only from bit 32: clear gives true, set gives
        // false. Bits 64 and 128 replace the passed codec and sourceBytes with null. For example,
        // defaults 96 (32 + 64) gives serverTranscode false, codec null and sourceBytes as passed,
        // while defaults 0 keeps both arguments and sets serverTranscode true.
        boolean serverTranscode1 = (defaults & 32) == 0;
        String codec1 = (defaults & 64) != 0 ? (String)null : codec;
        Long sourceBytes1 = (defaults & 128) != 0 ? (Long)null : sourceBytes;

        this.remoteKind = remoteKind;
        this.url = url;
        this.sourceExtension = sourceExtension;
        this.outputExtension = outputExtension;
        this.transcode = transcode;
        this.serverTranscode = serverTranscode1;
        this.codec = codec1;
        this.sourceBytes = sourceBytes1;
    }

    public final ServerKind getRemoteKind() { return remoteKind; }
    public final String getUrl() { return url; }
    public final String getSourceExtension() { return sourceExtension; }
    public final String getOutputExtension() { return outputExtension; }
    public final boolean getTranscode() { return transcode; }
    public final boolean getServerTranscode() { return serverTranscode; }
    public final String getCodec() { return codec; }
    public final Long getSourceBytes() { return sourceBytes; }

    public boolean equals(Object other) {
        boolean same = true;
        if(this != other) {
            if(other instanceof SourcePlan) {
                SourcePlan that = (SourcePlan)other;
                // Kinds are compared by identity, which is enough for enum constants. url, codec
                // and sourceBytes allow null, while the extensions are compared with equals on
                // this object's values.
                if(this.remoteKind != that.remoteKind || !Intrinsics.areEqual(this.url, that.url) || !this.sourceExtension.equals(that.sourceExtension) || !this.outputExtension.equals(that.outputExtension) || this.transcode != that.transcode || this.serverTranscode != that.serverTranscode || !Intrinsics.areEqual(this.codec, that.codec) || !Intrinsics.areEqual(this.sourceBytes, that.sourceBytes)) {
                    same = false;
                }

                return same;
            }

            same = false;
        }

        return same;
    }

    public int hashCode() {
        // The hash starts from the kind's hash times 31. A null url, codec or sourceBytes
        // contributes 0 at its step.
        int kindHash = this.remoteKind.hashCode() * 31;
        String url = this.url;
        int urlHash;
        if(url == null) {
            urlHash = 0;
        } else {
            urlHash = url.hashCode();
        }

        int result = org.conscrypt.a_2.d(org.conscrypt.a_2.d(androidx.fragment.app.p_2.c(androidx.fragment.app.p_2.c((kindHash
                + urlHash) * 31, 31, this.sourceExtension), 31, this.outputExtension), 31, this.transcode), 31, this.serverTranscode);
        String codec = this.codec;
        int codecHash;
        if(codec == null) {
            codecHash = 0;
        } else {
            codecHash = codec.hashCode();
        }

        // Each nullable field is added after the running result is multiplied by 31, keeping the
        // field order of equals.
        result = (result + codecHash) * 31;
        Long sourceBytes = this.sourceBytes;
        int bytesHash;
        if(sourceBytes == null) {
            bytesHash = 0;
        } else {
            bytesHash = sourceBytes.hashCode();
        }

        return result + bytesHash;
    }

    /**
     * Nullable fields print as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SourcePlan(remoteKind=");
        builder.append(this.remoteKind);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", sourceExtension=");
        org.conscrypt.a_2.s(builder, this.sourceExtension, ", outputExtension=", this.outputExtension, ", transcode=");
        builder.append(this.transcode);
        builder.append(", serverTranscode=");
        builder.append(this.serverTranscode);
        builder.append(", codec=");
        builder.append(this.codec);
        builder.append(", sourceBytes=");
        builder.append(this.sourceBytes);
        builder.append(")");
        return builder.toString();
    }
}
