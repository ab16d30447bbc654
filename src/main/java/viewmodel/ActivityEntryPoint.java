/*
 * Hilt's activity entry point for view model factories, with no members of its own.
 */
package viewmodel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
}
