/*
 * Maps any non-null String to a fresh, distinct Object and throws on null input.
 */
package artwork;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderMapper implements Function {
   @Override
   public final Object apply(Object value) {
      Intrinsics.checkNotNullParameter((String) value, "it");
      return new Object();
   }
}
