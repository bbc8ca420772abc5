/*
 * Checked exception for pairing failures. Both constructors keep only the message text.
 */
package app.pairing;

public final class PairingException extends Exception {
    public PairingException(final String message) {
        super(message);
    }

    public PairingException(final String message, final int flags) {
        super(message);
    }
}
