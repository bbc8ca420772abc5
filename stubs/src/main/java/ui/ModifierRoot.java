// Bridge: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name (w0.i_2 extends it).
package ui;

import androidx.compose.ui.Modifier;

public class ModifierRoot extends w0.l {
    public static final ModifierRoot instance = w0.i_2.a;

    protected ModifierRoot() {
        super(Modifier.Companion);
    }
}
