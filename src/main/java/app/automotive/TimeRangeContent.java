/*
 * Two-argument composable lambda that draws b_2.progressBar for the captured start and end values.
 * The flags it passes are always L(1), whatever changed value the constructor received.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TimeRangeContent extends Lambda implements x8.e_2 {
    public final long rangeStart;
    public final long rangeEnd;

    public TimeRangeContent(int changed, long rangeStart, long rangeEnd) {
        super(2);
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object g(Object object, Object object2) {
        k0.p_2 composer = k0.p_2.of(object);
        int updatedChanged = k0.d_2.L(1);
        android.support.v4.media.session.b_2.progressBar(rangeStart, rangeEnd, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
