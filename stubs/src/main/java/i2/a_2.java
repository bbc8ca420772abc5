// Stand-in: androidx.compose.ui.text.style.BaselineShift (a value class over a float) boxed; a = the multiplier.
package i2;

public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        this.a = multiplier;
    }
}
