// Bridge: ViewTreeSavedStateRegistryOwner's lookup steps under an invented name: PARENT = a view's parent view,
// OWNER = the SavedStateRegistryOwner tagged on a view (null when none).
package viewtree;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function1;

public final class SavedStateOwnerLookup {
    public static final Function1<Object, Object> PARENT = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    public static final Function1<Object, Object> OWNER = view -> {
        Object owner = ((View) view).getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner);
        return owner instanceof SavedStateRegistryOwner ? owner : null;
    };
}
