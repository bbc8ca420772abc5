// Bridge: androidx.lifecycle.viewmodel.CreationExtras under a renamed name.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras extends CreationExtras {
}
