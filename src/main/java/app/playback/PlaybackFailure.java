/*
 * Pairs a numeric session code with a message and compares them by value.
 */
package app.playback;

public final class PlaybackFailure {
    public final int sessionCode;
    public final String message;

    /**
     * Takes the message first and the code second, the reverse of the field order, so callers must
     * pass arguments in that order.
     */
    public PlaybackFailure(String message, int sessionCode) {
        this.sessionCode = sessionCode;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackFailure) {
                PlaybackFailure playbackFailure = (PlaybackFailure) obj;
                if (this.sessionCode == playbackFailure.sessionCode && this.message.equals(playbackFailure.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // message must be non-null here and in equals, since both call its methods directly.
        return this.message.hashCode() + (Integer.hashCode(this.sessionCode) * 31);
    }

    public final String toString() {
        return "PlaybackFailure(sessionCode=" + this.sessionCode + ", message=" + this.message + ")";
    }
}
