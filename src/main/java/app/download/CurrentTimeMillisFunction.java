/*
 * Wraps System.currentTimeMillis as one shared function object whose a() returns the current
 * wall-clock time in milliseconds, boxed as a Long.
 */
package app.download;

import app.function.a_2;
import y8.h_2;

public final class CurrentTimeMillisFunction extends h_2 implements a_2 {
     public static final CurrentTimeMillisFunction INSTANCE;

      public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
         super(arity, owner, name, signature, flags);
      }

      @Override
      public final Object a() {
         return System.currentTimeMillis() ;
      }

      static {
         // The arguments give the wrapped call zero arity, System as its owner, its name and its
         // JVM signature.
         CurrentTimeMillisFunction instance = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
        INSTANCE = instance;
      }
   }
