// Stand-in: an R8-merged Tink builder (kinds 11/13 key builders: b, c, d, l/n build; 12 AesCmacParameters builder: U key size, m build).
package b6;

public final class k_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public int keySize;

    public k_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public void U(int keySize) {
        this.keySize = keySize;
    }

    public d8.d_2 m() {
        return new d8.d_2(keySize, b, c);
    }

    public v7.b_2 l() {
        return new v7.b_2();
    }

    public v7.b_2 n() {
        return new v7.b_2();
    }
}
