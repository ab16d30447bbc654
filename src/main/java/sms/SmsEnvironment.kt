/*
 * requestCode and resend both go through sendCode, which asks the payment interactor to pay by
 * phone and on success hands new start parameters on: to the router's confirmation screen the
 * first time, and to startTimer on a resend. start records the number once and starts the
 * countdown, onCodeChanged keeps the typed code, and confirm sends it and polls the invoice
 * status. Every failure reaches the shared error handler with the invoice-details screen type.
 */
package sms

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.ReducerLambda
import app.payment.result.PaymentErrorHandler
import app.payment.result.WithPaymentStatus
import app.payment.result.WithThrowable
import app.router.Navigator
import app.router.ScreenType
import app.sms.SmsConstraints
import app.sms.SmsViewState
import billing.BillingConfig
import confirmation.MobileConfirmationStartParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment.flow.FinishCodeReceiver
import payment.flow2.FlowErrorType
import payment.flow2.StatusPoller
import payment.flow2.showSuccessfulPaymentScreen
import successscreen.SuccessfulPaymentParams
import tracking.Analytics

/**
 * The view model of the sheet's mobile payment (a key of the graph's view-model map): the phone input asks the backend
 * to send a code to the number, the SMS code screen checks the typed code (ReducerLambda 6, 7), counts down until
 * another may be sent and confirms the payment with it; its close closes through the router (ActionFunction 28).
 */
open class SmsEnvironment(
    val context: Context,
    val billingConfig: BillingConfig?,
    val finishCodeReceiver: FinishCodeReceiver,
    val router: Navigator,
    val smsRetriever: SmsRetriever?,
    val analytics: Analytics?,
) : ViewModel() {

    /** The number the code went to. */
    var phoneNumber: String? = null
        /**
         * Set only by start, so resend does nothing until the confirmation screen has started.
         */
        private set

    val smsConstraints: SmsConstraints
        get() = billingConfig!!.smsConstraints

    private val mutableState = MutableStateFlow(SmsViewState())

    /** The SMS code screen's state: the timer, the "sent to" text, whether the typed code is valid. */
    val state: StateFlow<SmsViewState> = mutableState

    /**
     * The last text given to onCodeChanged; confirm sends this value.
     */
    private var code = ""

    private val errorHandler = PaymentErrorHandler(router)

    /** Pays from the phone's account: the backend sends the number a code and the SMS code screen opens for it. */
    fun requestCode(phoneNumber: String) = sendCode(phoneNumber, router::pushMobileConfirmationScreen)

    /** The SMS code screen opened with [params] (once; again after a configuration change it keeps its state). */
    fun start(params: MobileConfirmationStartParams) {
        // The number doubles as the started flag, so later calls never restart the timer.
        if (phoneNumber != null) return
        phoneNumber = params.phoneNumber
        startTimer(params)
    }

    /** Another code to the same number, once the timer has run out. */
    fun resend() {
        val number = phoneNumber ?: return
        // A resend with, say, 12 seconds left is ignored; it sends only once the countdown reaches
        // 0.
        if (mutableState.value.timerSeconds > 0) return
        // On success the new parameters restart the countdown instead of pushing another screen.
        sendCode(number, ::startTimer)
    }

    /** Pays from the phone's account, which sends the number a code; then [onSent] with the confirmation's parameters. */
    private fun sendCode(phoneNumber: String, onSent: (MobileConfirmationStartParams) -> Unit) {
        // Dereferenced before the launch, so a null config throws here in the caller rather than
        // inside the coroutine.
        val config = billingConfig!!
        viewModelScope.launch {
            config.paymentInteractor.payByPhone(phoneNumber)
                .onSuccess { onSent(MobileConfirmationStartParams(phoneNumber, config.smsSettings)) }
                .onFailure(::showError)
        }
    }

    /** The "sent to" text and the timer until another code may be asked for. */
    private fun startTimer(params: MobileConfirmationStartParams) {
        // The loop below counts down whatever timerSeconds this reducer leaves; if that is zero,
        // the loop does not run.
        reduce(ReducerLambda(this, 6, params))
        viewModelScope.launch {
            while (mutableState.value.timerSeconds > 0) {
                delay(1000)
                // Starting from 3, the state reads 2, 1 and 0 about a second apart, and then the
                // coroutine ends; only timerSeconds changes.
                mutableState.value = mutableState.value.let { it.copy(timerSeconds = it.timerSeconds - 1) }
            }
        }
    }

    /** A typed code, checked against the constraints. */
    fun onCodeChanged(code: String) {
        this.code = code
        reduce(ReducerLambda(this, 7, code))
    }

    /** Confirms the payment with a valid code; the invoice's status then shows the result or the error screen. */
    fun confirm() {
        // codeValid is nullable, so before any code is typed confirm does nothing.
        if (mutableState.value.codeValid?.isValid != true) return
        val interactor = billingConfig!!.paymentInteractor
        viewModelScope.launch {
            // mapCatching folds a failed confirm and a failed status poll into one failure for
            // showError.
            interactor.confirm(code).mapCatching {
                StatusPoller(interactor.invoiceNetworkClient) { interactor.invoiceHolder.invoiceId }.awaitStatus(0).getOrThrow()
            }.onSuccess { status ->
                if (status?.isSuccess == true) {
                    router.showSuccessfulPaymentScreen(
                        SuccessfulPaymentParams(true, FlowErrorType.SUCCESSFUL_PAYMENT, true, status.orderId)
                    )
                } else if (status != null) {
                    // A null status reaches neither branch, so nothing is shown.
                    errorHandler.handleError(WithPaymentStatus(status.payload), ScreenType.INVOICE_DETAILS, null)
                }
            }.onFailure(::showError)
        }
    }

    private fun showError(error: Throwable) =
        errorHandler.handleError(WithThrowable(error, false), ScreenType.INVOICE_DETAILS, null)

    private fun reduce(reducer: ReducerLambda) {
        // Reducers return Any?; this cast throws if one returns another type.
        mutableState.value = reducer(mutableState.value) as SmsViewState
    }
}
