/*
 * Supplies the current wall-clock time in milliseconds through the Provider interface, as a Kotlin
 * function reference to System.currentTimeMillis that needs no arguments.
 */
package artwork;

import app.function.Provider;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeSource extends FunctionReferenceImpl implements Provider {
   public static final CurrentTimeSource INSTANCE = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   @Override
   public final Object get() {
      // The long result is boxed to a Long because get returns Object.
      return System.currentTimeMillis();
   }

   public CurrentTimeSource(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
