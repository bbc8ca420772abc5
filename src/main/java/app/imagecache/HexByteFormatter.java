/*
 * Function object that turns a byte into two lowercase hex digits, shared through one static
 * instance.
 */
package app.imagecache;

import java.util.Arrays;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;

/* Formats a byte as two lowercase hex digits. */
public final class HexByteFormatter extends Lambda implements UnaryFunction {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    @Override
    public final Object apply2(Object obj) {
        // %02x formats a negative byte as its unsigned value, so -1 becomes "ff", not "ffffffff".
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
    }

    public HexByteFormatter(int arity) {
        super(arity);
    }
}
