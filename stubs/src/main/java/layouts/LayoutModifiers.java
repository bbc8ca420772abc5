// Bridge: androidx.compose.ui.Modifier.Companion under an invented name (defaultModifier = the empty modifier).
package layouts;

public final class LayoutModifiers {
    public static w0.l defaultModifier() {
        return w0.i_2.a;
    }
}
