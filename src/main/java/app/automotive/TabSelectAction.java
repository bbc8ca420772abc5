/*
 * Zero-argument action that sets selectedTab to a fixed HomeTab chosen by kind: 0 gives FOR_YOU, 1
 * LIBRARY, 2 FAVORITES, and any other value RADIO.
 */
package app.automotive;

import h9.e1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TabSelectAction extends Lambda implements x8.a_2 {
    public final int kind;
    public final e1_2 selectedTab;

    public TabSelectAction(e1_2 selectedTab, int kind) {
        super(0);
        this.kind = kind;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object object = Unit.INSTANCE;
        switch (kind) {
            case 0:
                selectedTab.b(HomeTab.FOR_YOU);
                return object;
            case 1:
                selectedTab.b(HomeTab.LIBRARY);
                return object;
            case 2:
                selectedTab.b(HomeTab.FAVORITES);
                return object;
            // The default arm catches 3 as well as any out-of-range kind, so a bad kind selects
            // RADIO instead of failing.
            default:
                selectedTab.b(HomeTab.RADIO);
                return object;
        }
    }
}
