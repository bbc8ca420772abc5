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

    /** A node's composite key hash: remembered, then set on the node (setter is q1.f_2.f). */
    public static void n(int keyHash, runtime.GroupComposer composer, int value, Object setter) {
        composer.composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.composer.apply(Integer.valueOf(value),
                (kotlin.jvm.functions.Function2) (setter instanceof node.NodeSetter ? ((node.NodeSetter) setter).block : setter));
    }

    /** Four group ends in a row: each true ends a node, each false a replaceable group. */
    public static void u(runtime.GroupComposer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
