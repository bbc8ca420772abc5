/*
 * Crypto failure exception whose recoverable flag is false unless the two-argument constructor
 * sets it.
 */
package app.pairing;

public final class CryptoException extends Exception {
    public final boolean recoverable;

    public CryptoException(final String message) {
        super(message);
        this.recoverable = false;
    }

    public CryptoException(final String message, final boolean recoverable) {
        super(message);
        this.recoverable = recoverable;
    }
}
