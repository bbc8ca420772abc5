// Stand-in: androidx.compose.runtime.DefaultChoreographerFrameClock (internal) under its obfuscated name (i = its
// Choreographer).
package k0;

public final class z_2 {
    public static final android.view.Choreographer i = android.view.Choreographer.getInstance();
}
