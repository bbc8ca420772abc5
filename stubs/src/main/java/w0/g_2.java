// Bridge: androidx.compose.ui.ComposedModifier under its obfuscated name: Modifier.composed(factory), no inspector info.
package w0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

public class g_2 extends l {
    public g_2(Function3 factory) {
        super(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), factory));
    }
}
