// Stand-in: an R8-merged library class; here its Tink HmacParameters.Builder form (i key size, j tag size, k hash, l_2 variant; r = build).
package app.bridge;

public final class s0_2 {
    public final int kind;
    public Object i;
    public Object j;
    public Object k;
    public Object l_2;

    public s0_2(int kind) {
        this.kind = kind;
    }

    public d8.j_2 r() {
        return new d8.j_2(i, j, k, l_2);
    }
}
