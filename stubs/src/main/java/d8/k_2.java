// Stand-in: Tink HmacProtoSerialization mappings (a = toHashType, b = toVariant).
package d8;

public final class k_2 {
    public static Object a(Object hashType) {
        return hashType;
    }

    public static Object b(h8.q1_2 outputPrefixType) {
        return outputPrefixType;
    }
}
