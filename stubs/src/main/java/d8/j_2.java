// Stand-in: Tink HmacParameters (key size, tag size, hash, variant).
package d8;

public final class j_2 {
    public final Object keySize;
    public final Object tagSize;
    public final Object hash;
    public final Object variant;

    public j_2(Object keySize, Object tagSize, Object hash, Object variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hash = hash;
        this.variant = variant;
    }
}
