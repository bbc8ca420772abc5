// Bridge: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name.
package internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class Reflections {
    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
