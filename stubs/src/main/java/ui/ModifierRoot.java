// Bridge: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name (w0.i_2 extends it). Its
// instance is its own (both hold Modifier.Companion): read through w0.i_2.a it would stay null whenever w0.i_2 is
// initialised first, since this superclass's initialiser then runs while w0.i_2.a is not yet set.
package ui;

import androidx.compose.ui.Modifier;

public class ModifierRoot extends w0.l {
    public static final ModifierRoot instance = new ModifierRoot();

    protected ModifierRoot() {
        super(Modifier.Companion);
    }
}
