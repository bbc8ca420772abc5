package app.pairing;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A paired relay's address and, made on first use, the client that talks to it with the pinned identity. */
public final class RelayConnection {
    public final String baseHost;
    public final RelayIdentity identity;
    public final Lazy<RelayShareClient> lazyClient;

    public RelayConnection(RelayIdentity identity) {
        this.baseHost = identity.relayHost;
        this.identity = identity;
        this.lazyClient = LazyKt.lazy(() -> new RelayShareClient(identity));
    }
}
