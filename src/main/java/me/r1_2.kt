package me

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow under its shrunk name; l sets the value. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class r1_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun l(value: Any?) {
        this.value = value
    }
}
