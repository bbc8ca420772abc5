// Stand-in: androidx.compose.ui.graphics.Canvas under its obfuscated name (the merged lambdas only pass it on).
package c1;

public interface n_2 {
}
