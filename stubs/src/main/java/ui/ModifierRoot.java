// Bridge: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name (w0.i_2 extends it).
package ui;

import androidx.compose.ui.Modifier;

public class ModifierRoot extends w0.l {
    /** Its own instance: reading w0.i_2.a here would give null whenever w0.i_2 is initialised first (its superclass
     *  initialiser then runs while w0.i_2.a is still unset). */
    public static final ModifierRoot instance = new ModifierRoot();

    protected ModifierRoot() {
        super(Modifier.Companion);
    }
}
