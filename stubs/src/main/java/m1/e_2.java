// Stand-in: androidx.compose.ui.input.pointer.util.VelocityTrackerKt under its obfuscated name (a = addPointerInputChange).
package m1;

public final class e_2 {
    public static void a(d_2 tracker, l1.l change) {
    }
}
