// Bridge: androidx.compose.ui.unit.IntSize (a value class: two ints packed in a long) boxed, under its obfuscated name
// (a = the packed value).
package j2;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
