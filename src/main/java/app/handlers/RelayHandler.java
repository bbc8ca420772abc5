package app.handlers;

/** The handler a relay deep link is given to (PairingLambda's matcher builds kind 23). */
public final class RelayHandler {
    public final int kind;

    public RelayHandler(int kind) {
        this.kind = kind;
    }
}
