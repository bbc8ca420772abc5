/*
 * One lambda class serves two composables, chosen by kind in the constructor. The tab constructor
 * sets kind 0 and draws drawer content for a HomeTab via showDrawerContent. The list constructor
 * sets kind 1 and draws b_2.MixList. content and action hold either the tab and selected-tab state
 * or the items and click handler, and g casts them back according to kind.
 */
package app.automotive;

import h9.e1_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SectionContent extends Lambda implements x8.e_2 {
    public final y8.h_2 action;
    public final w0.l modifier;
    public final boolean flag;
    public final int changed;
    public final int defaultFlags;
    /**
     * Selects the branch in g: 0 draws drawer content, and any other value falls to the default
     * MixList branch.
     */
    public final int kind;
    public final Object content;

    public SectionContent(List items, x8.c_2 onItemClick, w0.l modifier, boolean flag, int changed, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.content = items;
        // onItemClick must actually be a y8.h_2, or this cast throws ClassCastException.
        action = (y8.h_2) onItemClick;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public SectionContent(HomeTab tab, e1_2 selectedTab, w0.l modifier, boolean flag, int changed, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.content = tab;
        action = selectedTab;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object object, Object object2) {
        switch (kind) {
            case 0: {
                k0.p_2 composer = k0.p_2.of(object);
                // Both branches set the low bit of the stored flags before L and pass defaultFlags
                // through unchanged.
                int updatedChanged = k0.d_2.L(changed | 1);
                android.support.v4.media.session.AppUiUtils.showDrawerContent((HomeTab) content, (e1_2) action, modifier, flag, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                k0.p_2 composer = k0.p_2.of(object);
                int updatedChanged = k0.d_2.L(changed | 1);
                android.support.v4.media.session.b_2.MixList((List) content, (x8.c_2) action, modifier, flag, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
