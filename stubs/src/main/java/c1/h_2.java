// Stand-in: androidx.compose.ui.graphics.Path under its obfuscated name.
package c1;

public class h_2 {
}
