/*
 * Pairs a modifier-local key with a snapshot state that holds its value.
 */
package g1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.modifier.ModifierLocal

/** One modifier local a node provides (compose-ui's SingleLocalMap): the key [c] and its value [d]. */
class j_2(@JvmField val c: ModifierLocal<Any?>) : com.bumptech.glide.d_2() {
    /**
     * Starts at null; writes are seen by snapshot readers.
     */
    @JvmField
    val d: MutableState<Any?> = mutableStateOf(null)
}
