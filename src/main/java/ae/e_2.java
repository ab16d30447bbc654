/*
 * Implemented to emit composable content into the given composer with changed flags.
 */
package ae;

import androidx.compose.runtime.Composer;

/** A composable the shrinker outlined the call of: emits its content into the composer. */
public interface e_2 {
    void B(Composer composer, int changed);
}
