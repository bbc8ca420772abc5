// Bridge: androidx.compose.material3.IconKt under an invented name (Icon = i0.j_2.b).
package material;

public final class IconComposables {
    public static void Icon(vector.VectorImage icon, String description, ui.UiModifier modifier, long tint,
            runtime.GroupComposer composer, int changed) {
        i0.j_2.b(icon, description, modifier, tint, composer, changed);
    }
}
