/*
 * Holds a PairingInputException plus a reason and reuses its message. The wrapped error is not set
 * as the cause.
 */
package app.pairing;

public final class WrappedPairingException extends Exception {
    
    public final PairingInputException error;
    public final String reason;

    public WrappedPairingException(final PairingInputException error, final String reason) {
        super(error.getMessage());
        this.error = error;
        this.reason = reason;
    }
}
