// Bridge: R8-outlined helpers merged under this name (string concatenation, the data-class hash step, and s: a Compose
// layout node's materialized modifier applied, then its content group started).
package androidx.fragment.app;

public final class p_2 {
    /** One step of a data-class hashCode: (acc + value.hashCode()) * multiplier; null adds 0. */
    public static int c(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int d(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int u(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static String e(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String f(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String h(String prefix, int value) {
        return prefix + value;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String v(String first, String second) {
        return first + second;
    }

    public static String l(String first, Object second, String third) {
        return first + second + third;
    }

    public static String w(Object first, String second, Object third) {
        return first + second + third;
    }

    public static String m(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void s(runtime.GroupComposer updaterComposer, Object materializer, runtime.GroupComposer composer,
            Integer changed, int key) {
        ((kotlin.jvm.functions.Function3) materializer).invoke(new runtime.SkippableNodeUpdater(updaterComposer), composer,
                changed);
        composer.startReplaceableGroup(key);
    }
}
