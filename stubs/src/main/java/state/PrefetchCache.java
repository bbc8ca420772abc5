// Bridge: androidx.compose.runtime.MutableState under a renamed name.
package state;

import androidx.compose.runtime.MutableState;

public final class PrefetchCache {
    private final MutableState<Object> state;

    PrefetchCache(MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
