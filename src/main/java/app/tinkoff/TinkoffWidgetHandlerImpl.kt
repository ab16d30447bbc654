/*
 * Handles the Tinkoff Pay payment way: it decides whether the way is offered, and it runs the
 * payment when the user taps it. On a tap, the current purchase state becomes return info, which
 * yields a success deeplink and a fail deeplink. These are registered as the selected pay method,
 * and a background coroutine then asks the payment interactor to pay. The outcome is turned into
 * an Action on eventChannel. Failures before the coroutine starts open the error screen through
 * handleError, while failures inside the coroutine become Action.ErrorResult.
 */
package app.tinkoff

import android.content.Context

import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import log.LoggerFactory
import payment.flow.InvoiceCreatedPurchaseState
import payment.flow.StateManagerImpl
import payment.flow2.FlowErrorType
import ru.talrotia.gpt.chat.mobile.R
import app.availability.TinkoffAvailabilityInteractor
import app.config.WelritecConfig
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkHandlerChecker
import app.deeplink.WelritecDeeplinkFactory
import app.deeplink.model.ApplicationReturnInfo
import app.deeplink.model.DeeplinkBuildException
import app.deeplink.model.DeeplinkPaymentResult
import app.deeplink.model.InvoiceReturnInfo
import app.deeplink.model.ProductReturnInfo
import app.deeplink.model.ReturnDeeplinkDetails
import app.errors.UnexpectedStateException
import app.invoice.InvoicePaymentInteractor
import app.loading.CodedException
import app.loading.loadingErrorText
import app.logging.d
import app.model.DeeplinkContent
import app.model.PaymentWayType
import app.model.TinkoffPayMethod
import app.payment.PaymentParameters
import app.payment.selector.PaymentMethodSelector
import app.torlanor.PaymentWaySelector
import app.router.DefaultButtonText
import app.router.ErrorAction
import app.router.Navigator
import app.router.ScreenType
import payment.flow.ApplicationInvoiceCreated
import payment.flow.StartedInvoiceState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * isProcessing stays at its initial false value in the code shown here.
 */
internal class TinkoffWidgetHandlerImpl(
    private val invoiceHolder: InvoiceHolder,
    private val invoicePaymentInteractor: InvoicePaymentInteractor,
    private val router: Navigator,
    private val config: WelritecConfig,
    private val paymentWaySelector: PaymentWaySelector,
    coroutineDispatchers: CoroutineDispatchers,
    loggerFactory: LoggerFactory,
    private val deeplinkSupportInteractor: DeeplinkHandlerChecker,
    private val tinkoffAvailabilityInteractor: TinkoffAvailabilityInteractor,
    private val deeplinkHandler: DeeplinkHandler,
    private val welritecStateManager: StateManagerImpl,
    private val welritecDeeplinkFactory: WelritecDeeplinkFactory,
    private val context: Context,
    private val paymentMethodSelector: PaymentMethodSelector
) : TinkoffWidgetHandler {
    private val logger = loggerFactory.create("TinkoffWidgetHandlerImpl")
    /**
     * With SupervisorJob, a failed payment coroutine does not cancel the scope, so later taps can
     * still launch new ones. Work runs on Dispatchers.Default, not on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The flow has no replay, so an Action emitted while nobody is collecting is lost, and a late
     * collector never sees earlier progress or results.
     */
    override val eventChannel = MutableSharedFlow<Action>()

    override val isProcessing: StateFlow<Boolean> = MutableStateFlow(false)

    override fun onTinkoffClicked() {
        logger.d { "performPayment" }

        // A blank result ends the tap at the error screen, before any state is read or coroutine
        // launched.
        val bankInvoiceId = deeplinkHandler.provideInitialReturnDeepLink()
        if (bankInvoiceId.isBlank()) {
            handleError(NoWhenBranchMatchedException("provideInitialReturnDeepLink вернул '$bankInvoiceId'", null))
            return
        }

        // Only three purchase states can be paid this way, and each keeps its own identifiers in
        // the return info.
        val info = when (val state = welritecStateManager.state) {
            is StartedInvoiceState -> InvoiceReturnInfo(state.flowArgs.invoiceId)
            is InvoiceCreatedPurchaseState -> {
                ProductReturnInfo(
                    state.invoiceId,
                    state.purchaseId,
                    state.flowArgs.quantity,
                    state.flowArgs.productId,
                    state.flowArgs.orderId,
                    state.flowArgs.developerPayload
                )
            }
            is ApplicationInvoiceCreated -> state.let {
                ApplicationReturnInfo(
                    applicationId = it.flowArgs.applicationId,
                    invoiceId = it.invoiceId,
                    purchaseId = it.purchaseId,
                    developerPayload = it.flowArgs.developerPayload
                )
            }
            else -> null
        }
        // The throw happens outside the try below, so the DeeplinkBuildException handler does not
        // catch it, and it reaches the caller of onTinkoffClicked.
        if (info == null) throw UnexpectedStateException()

        try {
            // Both URLs carry the same return info and differ only in the result flag, true here
            // and false for failUrl.
            val successUrl = welritecDeeplinkFactory.create(
                bankInvoiceId,
                ReturnDeeplinkDetails(info, DeeplinkPaymentResult(result = true))
            )
            val failUrl = welritecDeeplinkFactory.create(
                bankInvoiceId,
                ReturnDeeplinkDetails(info, DeeplinkPaymentResult(result = false))
            )

            // This call runs synchronously, before the coroutine is launched, so it always comes
            // before payWithTinkoff.
            paymentMethodSelector.selectMethod(
                TinkoffPayMethod(
                    success = successUrl,
                    fail = failUrl
                )
            )

            // onTinkoffClicked returns at once, and the payment outcome arrives only through
            // eventChannel.
            scope.launch {
                // ProgressStarted is emitted first, so a collector sees progress before the
                // matching result Action.
                eventChannel.emit(Action.ProgressStarted)
                // fold maps both outcomes to one Action. On success the value is split into the
                // response and bankAppId, and on failure the throwable is wrapped as it is.
                val result = invoicePaymentInteractor.payWithTinkoff()
                    .fold(
                        { (response, bankAppId) ->
                            when (response) {
                                is DeeplinkContent -> {
                                    // Only a deeplink reported as handled is opened. Otherwise,
                                    // the error is coded with bankAppId so the failing bank app
                                    // can be identified.
                                    if (deeplinkSupportInteractor.isDeeplinkHandled(response.deeplink)) {
                                        val result = deeplinkHandler.openDeeplink(
                                            response.deeplink,
                                            context.getString(R.string.tinkoff_deeplink_title)
                                        )

                                        // When the deeplink opens, the main screen is shown before
                                        // DeeplinkOpened is emitted.
                                        if (result) {
                                            router.showMainScreen()
                                            Action.DeeplinkOpened
                                        } else {
                                            Action.ErrorResult(
                                                CodedException(
                                                    bankAppId,
                                                    "openTinkoffDeeplink -> false"
                                                )
                                            )
                                        }
                                    } else {
                                        Action.ErrorResult(
                                            CodedException(
                                                bankAppId,
                                                "isDeepLinkSupported -> false"
                                            )
                                        )
                                    }
                                }
                                else ->
                                    Action.ErrorResult(
                                        CodedException(
                                            bankAppId,
                                            "not valid content($response)"
                                        )
                                    )
                            }
                        },
                        { th ->
                            Action.ErrorResult(th)
                        }
                    )

                // Every path through the fold that returns an Action reaches this single emit, so
                // a tap produces at most one result Action after ProgressStarted.
                eventChannel.emit(result)
            }
        } catch (e: DeeplinkBuildException) {
            // This handler covers only the two create calls and selectMethod; it never sees
            // exceptions thrown later inside the launched coroutine.
            handleError(e)
        }
    }

    /** The way is offered when Tinkoff Pay is available. */
    override suspend fun isEnabled(): Boolean = isTinkoffAvailable()

    /**
     * The checks run in order and stop at the first false. For example, if the config enables
     * Tinkoff Pay and the invoice lists the way but the app is not installed, the result falls
     * through to isTinkoffPayForced, so it is true only when that flag is set.
     */
    suspend fun isTinkoffAvailable(): Boolean {
        val isEnabledTinkoff = config.isTinkoffPayEnabled()
        logger.d { "isTinkoffPayEnabled = $isEnabledTinkoff" }
        if (isEnabledTinkoff) {
            val hasTinkoffPayMethod = hasTinkoffPayMethod()
            logger.d { "hasTinkoffPayMethod = $hasTinkoffPayMethod" }
            if (hasTinkoffPayMethod) {
                val hasTinkoffPackage = tinkoffAvailabilityInteractor.isTinkoffAppInstalled()
                logger.d { "isTinkoffAppInstalled = $hasTinkoffPackage" }
                if (hasTinkoffPackage) {
                    return true
                }
            }
        }
        // Any failed check falls back to the config flag.
        val isAvailableInUnbound = config.isTinkoffPayForced()
        logger.d { "isTinkoffPayForced = $isAvailableInUnbound" }
        return isAvailableInUnbound
    }

    /**
     * The invoice flow is collected only when the config flag is on, so a disabled config never
     * waits on it.
     */
    private suspend fun hasTinkoffPayMethod(): Boolean {
        // Waits for the first invoice the flow emits; an empty torlaNor list gives false.
        return invoiceHolder.createInvoiceFlow().first().torlaNor.any {
            PaymentWayType.of(it) === PaymentWayType.TINKOFFPAY
        }
    }

    /**
     * Every error shown here uses the same ScreenType.NONE action with default button text and
     * UNHANDLED_FORM_ERROR as its code. Only the description changes, built by loadingErrorText
     * from the throwable.
     */
    private fun handleError(th: Throwable) {
        logger.e(th) { "showError" }
        router.showErrorScreen(
            PaymentParameters(
                errorDescription = loadingErrorText(null, th),
                errorAction = ErrorAction(
                    ScreenType.NONE,
                    DefaultButtonText
                ),
                errorCode = FlowErrorType.UNHANDLED_FORM_ERROR
            )
        )
    }
}
