/*
 * Two-argument composable lambda that draws one icon-and-label item. It passes the captured label,
 * icon, selected flag and click action to b_2.iconLabel, with the composer taken from its first
 * argument.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HeaderContent extends Lambda implements x8.e_2 {
    public final String label;
    public final g1.e_2 icon;
    public final boolean selected;
    public final x8.a_2 onClick;

    public HeaderContent(String label, g1.e_2 icon, boolean selected, x8.a_2 onClick, int changed) {
        super(2);
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object object, Object object2) {
        k0.p_2 composer = k0.p_2.of(object);
        // The flags passed on are always L(7), whatever changed value the constructor received.
        int updatedChanged = k0.d_2.L(7);
        android.support.v4.media.session.b_2.iconLabel(label, icon, selected, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
