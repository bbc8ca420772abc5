// Stand-in: the value holder (its config and current value) that the decompiled copy in
// app/automotive/SwitchFunction case 2 combines.
package holder;

import core.HolderConfig;

public final class ValueHolder {
    public final HolderConfig config;
    public Object value;

    public ValueHolder(HolderConfig config, Object value) {
        this.config = config;
        this.value = value;
    }
}
