package viewmodel

import androidx.lifecycle.ViewModel
import me.r1_2

/**
 * Minimal version (owner: invoice, base.PaymentViewModel): a screen view model whose state starts
 * as [createInitialState].
 */
abstract class PaymentViewModel : ViewModel() {

    /** The screen's state. */
    @JvmField
    val state: r1_2 = r1_2(null)

    init {
        @Suppress("LeakingThis")
        state.value = createInitialState()
    }

    abstract fun createInitialState(): Any?
}
