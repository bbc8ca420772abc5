// Stand-in: Compose's internal FocusStateImpl values under the name the grantFocus copy (b_2.activateFocus) uses; the
// values are those of app.media.k_2.
package focus;

public final class FocusStatus {
    public static final app.media.k_2 Active = app.media.k_2.Active;

    private FocusStatus() {
    }
}
