/*
 * Carries a suspended buildHomeState call across suspensions: the saved fields hold its model and
 * collections, label marks where to resume, and result takes the resumed value.
 */
package app.automotive;

import coroutines.ContinuationImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecentContinuation
extends ContinuationImpl {
    public HomeViewModel savedModel;
    public Map savedMap;
    public List savedList;
    public Map savedOtherMap;
    public Set savedSet;
    public LinkedHashMap savedLinkedMap;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public RecentContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int n = this.label;
        // Sets the sign bit but keeps label's low bits, then re-enters buildHomeState with this
        // same object.
        this.label = n |= Integer.MIN_VALUE;
        return HomeViewModel.buildHomeState(this.viewModel, this);
    }
}
