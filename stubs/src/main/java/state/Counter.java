// Bridge: androidx.compose.runtime.MutableIntState under a renamed name (get/set = intValue).
package state;

import androidx.compose.runtime.MutableIntState;

public final class Counter {
    private final MutableIntState state;

    Counter(MutableIntState state) {
        this.state = state;
    }

    public int get() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }
}
