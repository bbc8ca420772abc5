// Stand-in: androidx.compose.ui.text.style.TextForegroundStyle (internal) under its obfuscated name.
package i2;

public interface h_2 {
}
