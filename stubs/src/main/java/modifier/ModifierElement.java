// Bridge: androidx.compose.ui.Modifier.Element under a renamed name.
package modifier;

import androidx.compose.ui.Modifier;

public interface ModifierElement extends Modifier.Element {
}
