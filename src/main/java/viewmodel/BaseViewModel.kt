package viewmodel

import androidx.lifecycle.a1_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.r1_2

/**
 * The payment sheet's screen view model: its state starts as [createInitialState], reducers replace it, and flows
 * are collected in the view model's scope.
 */
abstract class BaseViewModel : a1_2() {

    /** The screen's state. */
    @JvmField
    val state: r1_2 = r1_2(null)

    init {
        state.value = createInitialState()
    }

    abstract fun createInitialState(): Any?

    /** Collects the flow in the view model's scope, handing each value to the suspending block. */
    @Suppress("UNCHECKED_CAST")
    fun collectFlow(flow: Flow<*>, block: Any): Job = viewModelScope.launch {
        val handler = block as suspend (Any?) -> Any?
        flow.collect { handler(it) }
    }

    /** Applies the reducer to the current state. */
    @Suppress("UNCHECKED_CAST")
    fun reduceState(reducer: Any) {
        state.update { (reducer as (Any?) -> Any?).invoke(it) }
    }

    /** Applies an action, a reducer of the state. */
    fun postAction(action: Any) {
        reduceState(action)
    }
}
