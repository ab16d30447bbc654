/*
 * Joins Hilt's view model component with its view model factories entry point, adding no members.
 */
package viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
