// Stand-in: Tink AesCmacProtoSerialization variant mapping (a = toVariant).
package d8;

public final class e_2 {
    public static Object a(h8.q1_2 outputPrefixType) {
        return outputPrefixType;
    }
}
