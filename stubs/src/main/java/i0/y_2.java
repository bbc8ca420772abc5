// Bridge: androidx.compose.material3.Typography under its obfuscated name; holds the real typography, its fifteen
// styles as fields a..o in declaration order (display large..label small). The R8-kept default constructor takes the
// seven styles the screen sets (display small, headline medium, title large/medium, body large/medium, label large).
package i0;

import androidx.compose.material3.Typography;

public class y_2 extends material.TypeScale {
    public final Typography typography;
    public final x1.s_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public y_2(Typography typography) {
        super(new x1.s_2(typography.getTitleMedium()), new x1.s_2(typography.getBodyMedium()));
        this.typography = typography;
        a = new x1.s_2(typography.getDisplayLarge());
        b = new x1.s_2(typography.getDisplayMedium());
        c = new x1.s_2(typography.getDisplaySmall());
        d = new x1.s_2(typography.getHeadlineLarge());
        e = new x1.s_2(typography.getHeadlineMedium());
        f = new x1.s_2(typography.getHeadlineSmall());
        g = new x1.s_2(typography.getTitleLarge());
        h = new x1.s_2(typography.getTitleMedium());
        i = new x1.s_2(typography.getTitleSmall());
        j = new x1.s_2(typography.getBodyLarge());
        k = new x1.s_2(typography.getBodyMedium());
        l = new x1.s_2(typography.getBodySmall());
        m = new x1.s_2(typography.getLabelLarge());
        n = new x1.s_2(typography.getLabelMedium());
        o = new x1.s_2(typography.getLabelSmall());
    }

    public y_2(x1.s_2 displaySmall, x1.s_2 headlineMedium, x1.s_2 titleLarge, x1.s_2 titleMedium, x1.s_2 bodyLarge,
            x1.s_2 bodyMedium, x1.s_2 labelLarge, int mask) {
        this(runtime.MaterialCalls.typography(displaySmall.style, headlineMedium.style, titleLarge.style,
                titleMedium.style, bodyLarge.style, bodyMedium.style, labelLarge.style));
    }
}
