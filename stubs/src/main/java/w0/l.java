// Bridge: androidx.compose.ui.Modifier under its obfuscated name; holds the real modifier (e = then).
package w0;

import androidx.compose.ui.Modifier;

public class l extends ui.UiModifier {
    public l(Modifier modifier) {
        super(modifier);
    }

    public l e(ui.UiModifier other) {
        return new l(modifier.then(other.modifier));
    }
}
