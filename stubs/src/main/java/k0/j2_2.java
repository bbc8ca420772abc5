// Bridge: androidx.compose.runtime.StaticProvidableCompositionLocal under its obfuscated name (see runtime.StaticLocal).
package k0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public class j2_2 extends runtime.StaticLocal {
    public j2_2(Function1<Composer, Object> reader) {
        super(reader);
    }
}
