// Bridge: androidx.lifecycle.ViewModelProvider.NewInstanceFactory's shared instance under an invented name.
package factory;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultModelFactory {
    public static final ViewModelProvider.Factory instance = new ViewModelProvider.NewInstanceFactory();
}
