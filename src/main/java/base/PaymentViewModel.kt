/*
 * Holds a screen's state in one flow seeded at construction. updateState, reduceState and
 * postAction all change it through the same atomic update, and both collectors stop when the view
 * model's scope is cancelled.
 */
package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The payment sheet's screen view model: its state starts as the initial state, reducers replace it, and flows are
 * collected in the view model's scope.
 * Kotlin screens give their initial state through [initialState], Java screens through [createInitialState].
 */
abstract class PaymentViewModel<S> : ViewModel() {

    /** The screen's state. */
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        // Runs in the base constructor before any subclass property is set, so an override must
        // not read subclass fields.
        state.value = createInitialState()
    }

    /** The screen's state, typed. */
    @Suppress("UNCHECKED_CAST")
    val viewState: StateFlow<S>
        get() = state as StateFlow<S>

    @Suppress("UNCHECKED_CAST")
    open fun initialState(): S = createInitialState() as S

    /**
     * This and initialState call each other, so a subclass must override at least one of them or
     * construction recurses until the stack overflows.
     */
    open fun createInitialState(): Any? = initialState()

    /** Collects the flow in the view model's scope, handing each value to the block. */
    fun <T> subscribe(flow: Flow<T>, block: suspend (T) -> Unit): Job = viewModelScope.launch {
        flow.collect { block(it) }
    }

    /** Collects the flow in the view model's scope, handing each value to the suspending block. */
    @Suppress("UNCHECKED_CAST")
    fun collectFlow(flow: Flow<*>, block: Any): Job = viewModelScope.launch {
        val handler = block as suspend (Any?) -> Any?
        flow.collect { handler(it) }
    }

    /** Replaces the state by the reducer's result. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(reducer: (S) -> S) {
        // update retries the reducer until its compare-and-set succeeds, so under contention a
        // reducer may run more than once.
        state.update { reducer(it as S) }
    }

    /** Applies the reducer to the current state. */
    @Suppress("UNCHECKED_CAST")
    fun reduceState(reducer: Any) {
        state.update { (reducer as (Any?) -> Any?).invoke(it) }
    }

    /** Applies an action, a reducer of the state. */
    fun postAction(action: Any) {
        // The action is cast and invoked as a function from state to state, so it must be one.
        reduceState(action)
    }
}
