// Bridge: androidx.compose.runtime.ComposerImpl under its R8 name. The runtime's own composer passes through only as
// itself, so the bodies take this holder (`of` at each cast line) and the letters hand on to it: U startRestartGroup,
// s endRestartGroup, z getSkipping, N skipToGroupEnd, S startReplaceGroup, T startReplaceableGroup, I rememberedValue,
// c0 updateRememberedValue, d/e/f/g changed, h changedInstance, k consume, m currentCompositionLocalMap,
// W startReusableNode, l createNode, f0 useNode, q the private end(isNode); O/P mirror inserting/compoundKeyHash.
package k0;

import androidx.compose.runtime.Composer;
import runtime.GroupComposer;

public class p_2 extends GroupComposer {
    public boolean O;
    public int P;

    protected p_2(Composer composer) {
        super(composer);
    }

    /** The holder for a composer the runtime hands to a body (or the holder itself). */
    public static p_2 of(Object composer) {
        if (composer instanceof p_2) {
            return (p_2) composer;
        }
        return new p_2((Composer) composer);
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
    }

    public p_2 U(int key) {
        startRestartGroup(key);
        return this;
    }

    public l1_2 s() {
        return endRestartGroup();
    }

    public boolean z() {
        return getSkipping();
    }

    public void N() {
        skipToGroupEnd();
    }

    public void S(int key) {
        startReplaceGroup(key);
    }

    public void T(int key) {
        startReplaceableGroup(key);
    }

    public Object I() {
        return rememberedValue();
    }

    public void c0(Object value) {
        updateRememberedValue(value);
    }

    public boolean d(int value) {
        return composer.changed(value);
    }

    public boolean e(long value) {
        return composer.changed(value);
    }

    public boolean f(Object value) {
        return composer.changed(value);
    }

    public boolean g(boolean value) {
        return composer.changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public g1_2 m() {
        return currentLocals();
    }

    public void W() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void f0() {
        useNode();
    }

    public void q(boolean isNode) {
        end(isNode);
    }
}
