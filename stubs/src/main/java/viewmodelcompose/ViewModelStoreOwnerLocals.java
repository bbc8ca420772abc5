// Bridge: androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (its local is private; `current` is the
// composable getter) under an invented name.
package viewmodelcompose;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import runtime.ProvidableLocal;

public final class ViewModelStoreOwnerLocals {
    public static final ProvidableLocal localOwner =
            new ProvidableLocal(composer -> LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0));
}
