/*
 * Formats a byte as two lowercase hex digits through String.format; negative bytes print as their
 * unsigned value, so 10 gives "0a" and -1 gives "ff".
 */
package app.library.jobs;

import java.util.Arrays;

import app.function.c_2;
import kotlin.jvm.internal.Lambda;

public final class HexByteFormatter extends Lambda implements c_2 {
    public static final HexByteFormatter instance = new HexByteFormatter(1);

    @Override
    public final Object b(Object b) {
        byte v = ((Number) b).byteValue();
        Object[] args = new Object[]{Byte.valueOf(v)};
        return String.format("%02x", Arrays.copyOf(args, 1));
    }

    public HexByteFormatter(int arity) {
        super(arity);
    }
}
