/*
 * Called with the node's updater, the composer and the changed flags.
 */
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

/** A composable lambda with an updater (a layout's modifier materializer), as the shrinker left its call. */
public interface c_2 {
    void A(SkippableUpdater<?> updater, Composer composer, int changed);
}
