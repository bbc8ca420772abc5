// Stand-in: androidx.compose.ui.text.font.FontStyle (a value class over an int) boxed; a = the value.
package c2;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
