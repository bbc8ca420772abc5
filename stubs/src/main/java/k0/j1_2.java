// Bridge: androidx.compose.runtime.ProvidedValue under its obfuscated name; holds the real value.
package k0;

import androidx.compose.runtime.ProvidedValue;

public final class j1_2 {
    public final ProvidedValue value;

    public j1_2(ProvidedValue value) {
        this.value = value;
    }
}
