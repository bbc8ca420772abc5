// Bridge: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name (w0.i_2 extends it; own
// instance: reading w0.i_2.a here would be null while w0.i_2 initialises first).
package ui;

import androidx.compose.ui.Modifier;

public class ModifierRoot extends w0.l {
    public static final ModifierRoot instance = new ModifierRoot();

    protected ModifierRoot() {
        super(Modifier.Companion);
    }
}
