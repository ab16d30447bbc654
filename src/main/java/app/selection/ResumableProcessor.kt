/*
 * Holds the mobile way's two suspend steps, both acting on one MobilePaymentViewModelImpl.
 */
package app.selection

/**
 * The mobile way's suspend steps (their compiled frames are InvokeState and ResumeState):
 * invokeAction ("performPayment") hands the mobile way to the way listener, resume ("reset") takes
 * the widget out of its selected state.
 */
class ResumableProcessor(private val viewModel: MobilePaymentViewModelImpl) {

    suspend fun invokeAction(): Any? {
        // When the listener is a SelectorListener, this makes MOBILE the selector's selected way.
        viewModel.paymentMethodListener.onSelected(viewModel.way)
        return Unit
    }

    suspend fun resume(): Any? {
        // A null state makes the view model's events flow emit false, which unchecks the widget.
        viewModel.state.value = null
        return Unit
    }
}
