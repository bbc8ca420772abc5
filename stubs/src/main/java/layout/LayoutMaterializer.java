// Bridge: androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf under an invented name.
package layout;

public final class LayoutMaterializer {
    public static composable.ComposableBlock materialize(ui.UiModifier modifier) {
        return o1.n0_2.g(modifier);
    }
}
