// Bridge: androidx.compose.ui.Modifier under an invented name (w0.l extends it); holds the real modifier.
package ui;

import androidx.compose.ui.Modifier;

public class UiModifier {
    public final Modifier modifier;

    public UiModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    /** The real modifier of a bridged one (null stays null: the callee's default). */
    public static Modifier real(UiModifier modifier) {
        return modifier == null ? null : modifier.modifier;
    }
}
