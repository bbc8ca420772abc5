// Bridge: androidx.compose.material3's LocalColorScheme (internal; read through MaterialTheme.colorScheme) under its
// obfuscated name; the files read it as an i0.a_2.
package i0;

import androidx.compose.material3.MaterialTheme;

public final class c_2 {
    public static final k0.j2_2 a = new k0.j2_2(composer -> new a_2(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
}
