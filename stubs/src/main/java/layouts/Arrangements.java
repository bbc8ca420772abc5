// Bridge: androidx.compose.foundation.layout.Arrangement's constants under an invented name (start, top).
package layouts;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final HorizontalArrangement start = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    public static final y.f_2 top = new y.f_2(Arrangement.INSTANCE.getTop());
}
