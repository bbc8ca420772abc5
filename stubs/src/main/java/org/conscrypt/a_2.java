// Bridge: R8-outlined helpers merged under this name (concatenation, the data-class hash step, the Compose node
// key-hash write and group/node ends, handed on to runtime.NodeHashCalls) and Tink's FIPS checks.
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

    /** A node's composite key hash: remembered, then set on the node (runtime.NodeHashCalls.n). */
    public static void n(int keyHash, Object composer, int value, Object setter) {
        call(composer, "n", new Class<?>[] {int.class, null, int.class, Object.class}, keyHash, composer, value, setter);
    }

    /** Four group ends in a row: each true ends a node, each false a replaceable group (runtime.NodeHashCalls.u). */
    public static void u(Object composer, boolean first, boolean second, boolean third, boolean fourth) {
        call(composer, "u", new Class<?>[] {null, boolean.class, boolean.class, boolean.class, boolean.class},
                composer, first, second, third, fourth);
    }

    /**
     * Hands on to runtime.NodeHashCalls as the composer's class loader sees it (the null parameter type is the
     * composer's runtime.GroupComposer there).
     */
    private static void call(Object composer, String name, Class<?>[] types, Object... args) {
        try {
            ClassLoader loader = composer.getClass().getClassLoader();
            for (int i = 0; i < types.length; i++) {
                if (types[i] == null) {
                    types[i] = Class.forName("runtime.GroupComposer", false, loader);
                }
            }
            Class.forName("runtime.NodeHashCalls", true, loader).getMethod(name, types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
