// Bridge: androidx.compose.material3.Typography under an invented name (i0.y_2 extends it): titleStyle = titleMedium,
// bodyStyle = bodyMedium.
package material;

public class TypeScale {
    public final text.TextStyling titleStyle;
    public final text.TextStyling bodyStyle;

    public TypeScale(text.TextStyling titleStyle, text.TextStyling bodyStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }
}
