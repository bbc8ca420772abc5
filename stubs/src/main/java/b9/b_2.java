// Stand-in: a Tink internal holder created with a kind (its use is not visible in this project).
package b9;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
