// Stand-in: androidx.compose.ui.input.pointer.util.VelocityTracker under its obfuscated name.
package m1;

public class d_2 {
}
