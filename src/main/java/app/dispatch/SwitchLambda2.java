/*
 * A two-argument function object that re-invokes one of seven calls chosen by the case index,
 * passing its three captured objects in a per-case order plus a composer taken from the first
 * argument. The second argument is unboxed as an int and otherwise ignored. The stored
 * changedFlags are passed through k0.d_2.L on each call.
 */
package app.dispatch;

import h9.e1_2;
import app.automotive.NowPlayingState;
import app.automotive.AutomotiveTrack;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda2 extends Lambda implements x8.e_2 {
    public final int $caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Cases 0 to 4 and the default OR 1 into these flags before k0.d_2.L. Case 5 ORs 1 into the
     * result of k0.d_2.L.
     */
    public final int changedFlags;

    /**
     * The first int is the flags and the second is the case index, the reverse of SwitchLambda1's
     * order.
     */
    public SwitchLambda2(int i, int i10, Object obj, Object obj2, Object obj3) {
        super(2);
        this.$caseIndex = i10;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.changedFlags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$caseIndex) {
            case 0:
                k0.p_2 composeScope = k0.p_2.of(obj);
                ((Number) obj2).intValue();
                ((ContentHolder) this.captured1).provide(this.captured2, (s0.a_2) this.captured3, composeScope, k0.d_2.L(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                k0.p_2 composeScope2 = k0.p_2.of(obj);
                ((Number) obj2).intValue();
                o1.n0_2.b((o1.q0_2) this.captured1, (w0.l) this.captured2, (x8.e_2) this.captured3, composeScope2, k0.d_2.L(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                k0.p_2 composeScope3 = k0.p_2.of(obj);
                ((Number) obj2).intValue();
                android.support.v4.media.session.b_2.mediaContentSlot((NowPlayingState) this.captured1, (e1_2) this.captured2, (e1_2) this.captured3, composeScope3, k0.d_2.L(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                k0.p_2 composeScope4 = k0.p_2.of(obj);
                ((Number) obj2).intValue();
                android.support.v4.media.session.b_2.labeledCard((String) this.captured1, (String) this.captured2, (String) this.captured3, composeScope4, k0.d_2.L(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                k0.p_2 composeScope5 = k0.p_2.of(obj);
                ((Number) obj2).intValue();
                android.support.v4.media.session.AppUiUtils.showItemDetails((AutomotiveTrack) this.captured1, (x8.a_2) this.captured2, (String) this.captured3, composeScope5, k0.d_2.L(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                k0.p_2 composeScope6 = k0.p_2.of(obj);
                ((Number) obj2).intValue();
                ((s0.a_2) this.captured3).d(this.captured2, this.captured1, composeScope6, k0.d_2.L(this.changedFlags) | 1);
                return Unit.INSTANCE;
            default:
                k0.p_2 composeScope7 = k0.p_2.of(obj);
                ((Number) obj2).intValue();
                ((t0.h_2) this.captured1).e(this.captured2, (s0.a_2) this.captured3, composeScope7, k0.d_2.L(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the case index at 5 and stores the arguments in reverse, so content becomes captured3
     * and the last object becomes captured1. Case 5 then calls d(captured2, captured1, ...).
     */
    public SwitchLambda2(s0.a_2 content, Object obj, Object obj2, int i) {
        super(2);
        this.$caseIndex = 5;
        this.captured3 = content;
        this.captured2 = obj;
        this.captured1 = obj2;
        this.changedFlags = i;
    }
}
