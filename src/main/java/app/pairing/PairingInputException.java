/*
 * Exception that pairs a message with a machine-readable code such as "invalid_input".
 */
package app.pairing;

public final class PairingInputException extends Exception {
    public final String code;

    public PairingInputException(final String code, final String message) {
        super(message);
        this.code = code;
    }
}
