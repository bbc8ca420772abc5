// Bridge: androidx.lifecycle.viewmodel.CreationExtras.Empty under an invented name (instance).
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras instance = CreationExtras.Empty.INSTANCE;
}
