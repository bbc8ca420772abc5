// Stand-in: the lambda of Compose's internal grantFocus (kind 2: `observeReads { fetchFocusProperties() }`).
package lambdas;

import kotlin.jvm.functions.Function0;

public final class FocusVisitLambda implements Function0<Object> {
    private final int kind;
    private final focus.FocusableNode node;

    public FocusVisitLambda(int kind, focus.FocusableNode node) {
        this.kind = kind;
        this.node = node;
    }

    /**
     * kind is never read, so every kind runs this one body.
     */
    @Override
    public Object invoke() {
        ((app.media.m_2) node).q0();
        return kotlin.Unit.INSTANCE;
    }
}
