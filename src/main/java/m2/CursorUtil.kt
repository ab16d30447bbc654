package m2

import kotlinx.coroutines.flow.MutableStateFlow

/** Flow helpers under the holder name the shrinker left. */
object CursorUtil {
    /** Sets the state flow's value. */
    @JvmStatic
    fun <T> update(state: MutableStateFlow<T>, value: T) {
        state.value = value
    }
}
