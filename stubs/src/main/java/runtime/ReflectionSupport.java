// Stand-in: kotlin.jvm.internal.Reflection's private factory field.
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
