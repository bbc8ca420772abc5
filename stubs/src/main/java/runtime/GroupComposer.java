// Bridge: androidx.compose.runtime.Composer (ComposerImpl) under an invented name. It holds the runtime's own composer,
// which no bridge can be: the named methods hand on to it; `inserting`/`compoundKeyHash` mirror getInserting/
// getCompoundKeyHash after each call; k0.p_2 extends it with the R8 letters. Instances come from k0.p_2.of.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

public class GroupComposer {
    public final Composer composer;
    /**
     * Unlike Composer's getInserting and getCompoundKeyHash, which read the composer's current
     * state, these fields are copies set by sync(), which the group and node methods call; after
     * consume, rememberedValue, updateRememberedValue, changed, or a direct call on the wrapped
     * composer, they can lag behind until the next syncing call.
     */
    public boolean inserting;
    public int compoundKeyHash;
    public final ParentContext parentContext;

    protected GroupComposer(Composer composer) {
        this.composer = composer;
        this.parentContext = new ParentContext(composer);
        sync();
    }

    /** The coroutine context the runtime applies effects in (LaunchedEffect's parent context). */
    public static final class ParentContext {
        private final Composer composer;

        ParentContext(Composer composer) {
            this.composer = composer;
        }

        public kotlin.coroutines.CoroutineContext effectContext() {
            return composer.getApplyCoroutineContext();
        }
    }

    protected void sync() {
        inserting = composer.getInserting();
        compoundKeyHash = composer.getCompoundKeyHash();
    }

    public GroupComposer startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
        return this;
    }

    public k0.l1_2 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new k0.l1_2(scope);
    }

    public boolean getSkipping() {
        return composer.getSkipping();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public void startDefaults() {
        composer.startDefaults();
        sync();
    }

    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public void endDefaults() {
        composer.endDefaults();
        sync();
    }

    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        sync();
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** ComposerImpl's private end(isNode): a node's end is endNode, any other group's endReplaceableGroup. */
    public void end(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        sync();
    }

    /**
     * A ProvidableLocal is read through its own reader function, not through composer.consume.
     */
    public Object consume(Object local) {
        if (local instanceof ProvidableLocal) {
            return ((ProvidableLocal) local).read(composer);
        }
        return composer.consume((CompositionLocal) local);
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public k0.g1_2 currentLocals() {
        return new k0.g1_2(composer.getCurrentCompositionLocalMap());
    }

    public void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    public void createNode(Object factory) {
        composer.createNode((Function0) (factory instanceof node.NodeFactory ? ((node.NodeFactory) factory).factory : factory));
        sync();
    }

    public void useNode() {
        composer.useNode();
        sync();
    }
}
