/*
 * Looks up, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable. The method is kept in addSuppressedMethod, or null when none matches. The search
 * walks getMethods() in order and stops at the first match.
 */
package app.compat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reflective handle on Throwable.addSuppressed(Throwable); null when the
 * method is not available.
 */
public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method found;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        // Breaking out of the labeled block skips the found = null below; only a full pass with no
        // match reaches it.
        search: {
            int count = methods.length;
            int index = 0;

            while (index < count) {
                Method it = methods[index];
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    Class firstParameter;
                    // A method with any other parameter count gets a null first parameter, so it
                    // cannot equal Throwable.class and is skipped.
                    if (parameterTypes.length == 1) {
                        firstParameter = parameterTypes[0];
                    } else {
                        firstParameter = null;
                    }

                    if (Intrinsics.areEqual(firstParameter, Throwable.class)) {
                        found = it;
                        break search;
                    }
                }

                ++index;
            }

            found = null;
        }

        addSuppressedMethod = found;

        int total = methods.length;
        int position = 0;

        while (true) {
            Method suppressedGetter;
            if (position >= total) {
                suppressedGetter = null;
                break;
            }

            Method candidate = methods[position];
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                suppressedGetter = candidate;
                break;
            }

            ++position;
        }
    }
}
