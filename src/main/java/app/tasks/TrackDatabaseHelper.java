package app.tasks;

/**
 * A two-value result under a kind: 14 = the account service's grant (pairing assertion, rotated refresh token),
 * 15 = a relay pairing (identity, rotated refresh token).
 */
public final class TrackDatabaseHelper {
    public final int kind;
    public final Object first;
    public final Object second;

    public TrackDatabaseHelper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
