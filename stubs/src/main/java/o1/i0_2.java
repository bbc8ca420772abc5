// Stand-in: androidx.compose.ui.layout.Placeable under its obfuscated name.
package o1;

public class i0_2 {
}
