// Stand-in: a compose-ui flow collector lambda (WindowRecomposer's, kind 1) under its obfuscated name; its body is
// a library internal that is not here.
package k9;

public final class k_2 implements e_2 {
    public final int kind;
    public final Object owner;

    public k_2(int kind, r1.k1_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object e(Object value, Object continuation) {
        throw new UnsupportedOperationException("compose-ui collector " + kind);
    }
}
