// Stand-in: Tink AesCmacParameters (key size, tag size, variant).
package d8;

public final class d_2 {
    public final int keySize;
    public final Object tagSize;
    public final Object variant;

    public d_2(int keySize, Object tagSize, Object variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
