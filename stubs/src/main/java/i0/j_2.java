// Bridge: androidx.compose.material3.IconKt under its obfuscated name (b = Icon(imageVector, contentDescription,
// modifier, tint); the tint is a Color value, so the call goes through runtime.MaterialCalls).
package i0;

public final class j_2 {
    public static void b(vector.VectorImage icon, String description, ui.UiModifier modifier, long tint, runtime.GroupComposer composer,
            int changed) {
        runtime.MaterialCalls.icon(icon.vector, description, ui.UiModifier.real(modifier), tint, composer.composer, 0);
    }
}
