// Stand-in: an R8-merged legacy-stub function (kind 1: convert a library result for the legacy browser).
package app.preview;

public final class a1_2 {
    public final e1_2 owner;
    public final int kind;

    public a1_2(e1_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
