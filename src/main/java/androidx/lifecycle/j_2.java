/*
 * Supplies default view-model creation extras and a provider factory.
 */
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface j_2 {
    ViewModelExtras getDefaultViewModelCreationExtras();

    u0_2 getDefaultViewModelProviderFactory();
}
