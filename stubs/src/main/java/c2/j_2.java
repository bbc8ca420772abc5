// Stand-in: androidx.compose.ui.text.font.FontSynthesis (a value class over an int) boxed; a = the value.
package c2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
