// Bridge: androidx.compose.material3's LocalAbsoluteTonalElevation under its obfuscated name; the files read and
// provide it as a j2.e_2 (Dp).
package i0;

import androidx.compose.material3.SurfaceKt;

public final class v_2 {
    public static final k0.f0_2 a = new k0.f0_2(SurfaceKt.getLocalAbsoluteTonalElevation(),
            real -> new j2.e_2(runtime.PlayerCalls.dpValue(real)),
            value -> runtime.PlayerCalls.dpOf(((j2.e_2) value).h));
}
