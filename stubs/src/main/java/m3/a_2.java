// Stand-in: a compose runtime flow collector lambda (collectAsState's, kind 1) under its obfuscated name; its body
// is a library internal that is not here.
package m3;

public final class a_2 implements k9.e_2 {
    public final Object state;
    public final int kind;

    public a_2(k0.h1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object value, Object continuation) {
        throw new UnsupportedOperationException("compose runtime collector " + kind);
    }
}
