// Bridge: R8-outlined helpers merged under this name (concatenation, the data-class hash step, the Compose node
// key-hash write and group/node ends) and Tink's FIPS checks.
package org.conscrypt;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class a_2 {
    /** Tink TinkFipsUtil.AlgorithmFipsCompatibility.isCompatible for ChaCha20 (not FIPS-only). */
    public static boolean a(int compatibility) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible();
    }

    /** Tink TinkFipsUtil.AlgorithmFipsCompatibility.isCompatible for AES-GCM (BoringCrypto when FIPS-only). */
    public static boolean b(int compatibility) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible();
    }

    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String h(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder j(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static void s(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * A node's composite key hash: remembered, then set on the node (setter is q1.f_2.f). Robolectric never loads
     * org.conscrypt classes into its sandbox, so the composer and setter (sandbox classes) are reached here by
     * reflection rather than by their types.
     */
    public static void n(int keyHash, Object composer, int value, Object setter) {
        Object real = field(composer, "composer");
        Object block = hasField(setter, "block") ? field(setter, "block") : setter;
        call(real, "updateRememberedValue", Integer.valueOf(keyHash));
        call(real, "apply", Integer.valueOf(value), block);
    }

    /** Four group ends in a row: each true ends a node, each false a replaceable group (GroupComposer.end). */
    public static void u(Object composer, boolean first, boolean second, boolean third, boolean fourth) {
        call(composer, "end", first);
        call(composer, "end", second);
        call(composer, "end", third);
        call(composer, "end", fourth);
    }

    private static boolean hasField(Object target, String name) {
        try {
            target.getClass().getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    private static Object field(Object target, String name) {
        try {
            return target.getClass().getField(name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The target's public method of that name and number of parameters. */
    private static Object call(Object target, String name, Object... args) {
        try {
            for (java.lang.reflect.Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
