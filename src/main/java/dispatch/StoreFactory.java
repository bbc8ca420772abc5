package dispatch;

import app.pairing.AuthStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.evvenia.statocyst.relay.StatocystAuthPlugin;

/** Lazy factories by kind; 6 = the auth plugin's token store, made for the plugin's context on first use. */
public final class StoreFactory extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public StoreFactory(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new AuthStore(((StatocystAuthPlugin) owner).getContext());
    }
}
