// Bridge: androidx.compose.material3's LocalContentColor under its obfuscated name; the files read and provide it as a
// c1.p_2.
package i0;

import androidx.compose.material3.ContentColorKt;

public final class d_2 {
    public static final k0.f0_2 a = new k0.f0_2(ContentColorKt.getLocalContentColor(),
            real -> new c1.p_2(runtime.PlayerCalls.colorValue(real)),
            value -> runtime.PlayerCalls.colorOf(((c1.p_2) value).a));
}
