// Stand-in: a foundation ScrollState lambda (value / maxValue) under its obfuscated name.
package v;

public final class d1_2 {
    public final f1_2 state;
    public final int kind;

    public d1_2(f1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
