// Stand-in: a Tink key-parser callback created with a kind (private in Tink).
package k4;

public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
