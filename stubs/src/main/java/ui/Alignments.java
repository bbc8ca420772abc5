// Bridge: androidx.compose.ui.Alignment.Companion under an invented name (verticalCenter = CenterVertically).
package ui;

public final class Alignments {
    public static final VerticalAlign verticalCenter = w0.a_2.m;
}
