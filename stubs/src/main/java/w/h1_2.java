// Stand-in: androidx.compose.foundation.gestures.ScrollingLogic (internal) under its obfuscated name (d = reverseDirection, a = performScroll).
package w;

public abstract class h1_2 {
    public boolean d;

    public abstract long a(o0_2 scope, long offset, int source);
}
