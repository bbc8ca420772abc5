// Stand-in: Compose foundation's internal TapIndicationDelay (Clickable.kt) under its obfuscated name (a): the tap
// timeout, which the library reads from ViewConfiguration.
package v;

public final class v_2 {
    public static final long a = android.view.ViewConfiguration.getTapTimeout();
}
