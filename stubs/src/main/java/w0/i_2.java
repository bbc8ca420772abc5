// Bridge: androidx.compose.ui.Modifier.Companion (the empty modifier) under its obfuscated name.
package w0;

public final class i_2 extends ui.ModifierRoot {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
