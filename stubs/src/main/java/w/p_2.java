// Stand-in: androidx.compose.foundation.gestures.DragEvent.DragDelta (internal) under its obfuscated name.
package w;

public final class p_2 {
    public final long a;

    public p_2(long delta) {
        this.a = delta;
    }
}
