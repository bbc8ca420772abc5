/*
 * Turns a Number into a two-digit lowercase hex string of its low byte, suitable for writing bytes
 * as hex text.
 */
package artwork;

import java.util.Arrays;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;

public final class HexFormatter extends Lambda implements UnaryFunction {
   public static final HexFormatter INSTANCE = new HexFormatter(1);

   public HexFormatter(int arity) {
      super(arity);
   }

   @Override
   public final Object apply2(Object value) {
      String format = "%02x";
      // byteValue keeps the low 8 bits, and %02x prints a negative Byte as unsigned. For example,
      // -1 gives "ff", 10 gives "0a", and 300 gives "2c".
      Object[] argument = new Object[]{Byte.valueOf(((Number) value).byteValue())};
      return String.format(format, Arrays.copyOf(argument, 1));
   }
}
