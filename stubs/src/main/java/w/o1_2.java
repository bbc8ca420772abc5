// Stand-in: androidx.compose.foundation.gestures.DefaultScrollableState-style node (internal) under its obfuscated name (e = pending delta).
package w;

public class o1_2 {
    public float e;
}
