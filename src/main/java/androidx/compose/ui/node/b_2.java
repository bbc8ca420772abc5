package androidx.compose.ui.node;

import layout.LayoutState;

import androidx.compose.ui.Modifier.Element;

import kotlin.jvm.internal.Intrinsics;

public abstract class b_2 {
    public static final LayoutState a;

    static {
        LayoutState state = new LayoutState();
        state.index = -1;
        a = state;
    }

    /**
     * Returns 2 for equal elements. It returns 1 when areObjectsOfSameType holds for the pair or for a
     * ForceUpdateElement's wrapped element, and 0 otherwise.
     */
    public static final int a(Element previous, Element next) {
        if (Intrinsics.areEqual(previous, next)) {
            return 2;
        }
        boolean forceUpdate = previous instanceof ForceUpdateElement;
        if (!androidx.compose.ui.Actual_jvmKt.areObjectsOfSameType(previous, next) && (!forceUpdate || !androidx.compose.ui.Actual_jvmKt.areObjectsOfSameType(((ForceUpdateElement) previous).a, next))) {
            return 0;
        }
        return 1;
    }
}
