/*
 * Holds the screen's parameters and its trace-line state, and decides what happens for the
 * screen's action and for closing. init must be called first: parameters is lateinit, so calling
 * onActionClicked or close before init throws.
 */
package app.payment

import androidx.lifecycle.ViewModel
import app.router.Navigator
import app.router.ScreenTypeMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import payment.flow.FinishCodeReceiver

/**
 * View model of the error/result screen. Its button runs the screen's ErrorAction: it leaves this screen for the
 * screen the action names, or closes the sheet, reporting the result code as the finish code.
 */
class PaymentErrorViewModel(
    private val router: Navigator,
    private val finishCodeReceiver: FinishCodeReceiver,
) : ViewModel() {

    private val mutableState = MutableStateFlow(PaymentErrorViewState(null, false))
    val state: StateFlow<PaymentErrorViewState> = mutableState

    lateinit var parameters: PaymentParameters
        private set

    fun init(parameters: PaymentParameters) {
        this.parameters = parameters
        // The trace line shows only for a non-empty trace id; both null and "" hide it.
        mutableState.value = PaymentErrorViewState(parameters.traceId, !parameters.traceId.isNullOrEmpty())
    }

    fun onActionClicked() {
        val action = parameters.errorAction
        // The ordinal of nextScreen is looked up in the ScreenTypeMap table, and the case number
        // found there picks the route. Any number not listed below closes the sheet.
        val route: (() -> Unit)? = when (ScreenTypeMap.`$SwitchMap$app$router$ScreenType`[action.nextScreen.ordinal]) {
            1 -> router::pushFirstScreen
            2 -> { { router.pushInvoiceDetailsScreen(action.actionButtonStyle) } }
            3 -> router::showMainScreen
            7 -> router::pushCardsScreen
            // Passes parameters.sheetState as it is, which is null when the screen was built
            // without one.
            8 -> { { router.showWebPayment(parameters.sheetState) } }
            // NONE, and the screens this sheet does not have, end the sheet with the result.
            else -> null
        }
        if (route == null) {
            close()
        } else {
            // This screen gives way to the one the action opens.
            router.back()
            route()
        }
    }

    /** The support button and closing: the sheet ends with the screen's result code. */
    fun close() {
        // The finish code is reported before the screen closes.
        finishCodeReceiver.onFinishCode(parameters.errorCode.finishCode)
        router.closeScreen()
    }
}
