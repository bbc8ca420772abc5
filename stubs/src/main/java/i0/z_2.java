// Bridge: androidx.compose.material3's LocalTypography (internal; read through MaterialTheme.typography) under its
// obfuscated name; the files read it as an i0.y_2.
package i0;

import androidx.compose.material3.MaterialTheme;

public final class z_2 {
    public static final k0.j2_2 a = new k0.j2_2(composer -> new y_2(MaterialTheme.INSTANCE.getTypography(composer, 0)));
}
