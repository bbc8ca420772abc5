// Bridge: androidx.compose.foundation.layout.Arrangement's constants under its obfuscated name: a = Top (the default
// a Column or Row block starts from), b = Top, c = Center, d = SpaceBetween.
package y;

import androidx.compose.foundation.layout.Arrangement;

public final class i_2 {
    public static final f_2 a = new f_2(Arrangement.INSTANCE.getTop());
    public static final f_2 b = new f_2(Arrangement.INSTANCE.getTop());
    public static final b_2 c = new b_2(Arrangement.INSTANCE.getCenter());
    public static final b_2 d = new b_2(Arrangement.INSTANCE.getSpaceBetween());
}
