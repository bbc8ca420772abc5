/*
 * Immutable value holding one alternate source for a download: its URL and extension, plus a codec
 * and a byte length that may be null. equals compares the four fields in declaration order with
 * null-safe checks, and hashCode and toString fold or print them in the same order.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

/**
     * An alternate source for a download: its URL, file extension, optional codec and optional
     * length in bytes.
     */
public final class DownloadAlternate
{
    public final String url;
    public final String extension;
    public final String codec;
    public final Long lengthBytes;

    public DownloadAlternate(String url, String extension, String codec, Long lengthBytes) {
        this.url = url;
        this.extension = extension;
        this.codec = codec;
        this.lengthBytes = lengthBytes;
    }

    public final String getUrl() { return url; }
    public final String getExtension() { return extension; }
    public final String getCodec() { return codec; }
    public final Long getLengthBytes() { return lengthBytes; }

    /**
     * Identity short-circuits first. Any object that is not a DownloadAlternate, including null,
     * is unequal. A null codec or length equals only another null.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DownloadAlternate)) {
            return false;
        } else {
            DownloadAlternate that = (DownloadAlternate)other;
            if(!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if(!Intrinsics.areEqual(this.extension, that.extension)) {
                return false;
            } else if(!Intrinsics.areEqual(this.codec, that.codec)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lengthBytes, that.lengthBytes);
            }
        }
    }

    public int hashCode() {
        int base = androidx.fragment.app.p_2.c(this.url.hashCode() * 31, 31, this.extension);
        String codec = this.codec;
        int codecHash;
        // A missing codec contributes 0, and so does a missing length below, so an alternate with
        // neither hashes from its URL and extension alone.
        if(codec == null) {
            codecHash = 0;
        } else {
            codecHash = codec.hashCode();
        }

        // Each later field is added after the running result is multiplied by 31, the usual
        // polynomial hash pattern.
        int result = (base + codecHash) * 31;
        Long lengthBytes = this.lengthBytes;
        int lengthHash = 0;
        if(lengthBytes != null) {
            lengthHash = lengthBytes.hashCode();
        }

        return result + lengthHash;
    }

    public String toString() {
        StringBuilder builder = org.conscrypt.a_2.j("Alternate(url=", this.url, ", extension=", this.extension, ", codec=");
        builder.append(this.codec);
        builder.append(", lengthBytes=");
        builder.append(this.lengthBytes);
        builder.append(")");
        return builder.toString();
    }
}
