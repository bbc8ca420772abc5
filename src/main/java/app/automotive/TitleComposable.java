/*
 * Defers a drawTitleBar call with a captured title, width and height. g always passes L(433) as
 * the flags, whatever its second argument holds, though that argument must still be a Number.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TitleComposable extends Lambda implements x8.e_2 {

    public final String title;
    public final float width;
    public final float height;

    public TitleComposable(final String title, final float width, final float height, final int changed) {
        super(2);
        this.title = title;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        final k0.p_2 $composer = k0.p_2.of(p1);
        ((Number) p2).intValue();
        int i = k0.d_2.L(433);
        android.support.v4.media.session.b_2.drawTitleBar(this.title, this.width, this.height, $composer, i);
        return Unit.INSTANCE;
    }

}
