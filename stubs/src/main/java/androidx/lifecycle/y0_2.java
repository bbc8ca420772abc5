// Bridge: ViewTreeViewModelStoreOwner's lookup steps under its R8 name: l = a view's parent view, m = the
// ViewModelStoreOwner tagged on a view (null when none).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class y0_2 {
    public static final Function1<Object, Object> l = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    public static final Function1<Object, Object> m = view -> {
        Object owner = ((View) view).getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewModelStoreOwner ? owner : null;
    };
}
