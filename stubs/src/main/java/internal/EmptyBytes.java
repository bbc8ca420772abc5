// Bridge: okhttp3.internal.Util.EMPTY_BYTE_ARRAY under a renamed name.
package internal;

public final class EmptyBytes {
    public static final byte[] EMPTY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
}
