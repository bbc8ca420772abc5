// Stand-in: androidx.compose.runtime.saveable.SaveableStateHolderImpl (internal) as DispatchLambda case 0 uses it:
// the keys whose state is kept.
package app.dispatch;

import java.util.Collection;

public class ItemHolder {
    public Collection<Object> items;
}
