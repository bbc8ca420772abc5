// Stand-in: androidx.compose.ui.text.style.LineHeightStyle under its obfuscated name (carried over as it is by b_2's
// resolveStyleDefaults copy).
package i2;

public final class e_2 {
}
