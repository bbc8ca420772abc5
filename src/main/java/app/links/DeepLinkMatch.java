package app.links;

import app.handlers.RelayHandler;

/** A link that belongs to a paired relay: the relay's client and the handler that opens it. */
public final class DeepLinkMatch {
    public final Object client;
    public final RelayHandler handler;

    public DeepLinkMatch(Object client, RelayHandler handler) {
        this.client = client;
        this.handler = handler;
    }
}
