// Stand-in: androidx.compose.ui.layout.AlignmentLine under its obfuscated name (used as a map key).
package o1;

public class l {
}
