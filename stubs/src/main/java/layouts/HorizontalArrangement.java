// Bridge: androidx.compose.foundation.layout.Arrangement.Horizontal under an invented name.
package layouts;

public class HorizontalArrangement extends y.f_2 {
    public HorizontalArrangement(Object arrangement) {
        super(arrangement);
    }
}
