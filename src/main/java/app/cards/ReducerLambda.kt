/*
 * Bundles many small callbacks into one function object: invoke switches on caseIndex and casts
 * receiver, payload and input to the types that case expects. Indices 0, 1, 5, 8 and 9 return
 * copies of screen states with invoice, card or flag changes. Indices 2 to 4 rebuild invoice
 * detail states through reduceInvoiceState, and 6 and 7 rebuild SMS states through reduceState.
 * Indices 12 and 13 add serial descriptor elements through buildDescriptor, and index 10, index 11
 * and any other index run a cleanup step and return Unit. Each index must be paired with matching
 * receiver, payload and input types, or a cast throws ClassCastException.
 */
package app.cards

import app.cards.CardsViewState
import app.common.IndexedLambda
import app.flags.FlagSource
import app.flags.FlagState
import app.model.Invoice
import confirmation.MobileConfirmationStartParams
import invoice.details.InvoiceDetailsViewModel
import app.invoicescreen.InvoiceScreenParams
import app.invoicescreen.InvoiceScreenState
import app.payment.RequestFailure
import app.payment.RequestIdle
import app.payment.RequestLoading
import app.payment.RequestState
import app.payment.RequestSuccess
import app.sms.SmsCodeValid
import app.sms.SmsMessageText
import app.sms.SmsViewState
import app.ui.animation.ActionEnabled
import app.ui.animation.ActionHidden
import app.ui.animation.ActionState
import app.ui.payment.PaymentViewModelHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import presentation.InvoiceViewState
import sms.SmsEnvironment
import ui.payment.PaymentViewState
import app.util.actionStateOf
import app.util.paymentMethodOf
import ru.rustore.sdk.core.util.unbindServiceConnection
import sc.d2_2
import android.content.Context
import android.content.ServiceConnection
import java.util.regex.Pattern
import paymentdata.ConfirmRequest
import app.cardlist.featureFlags
import app.cardlist.isEnabled
import invoice.details.actionStateMapper
import invoice.details.paymentMethodSelector
import invoice.details.viewStateFactory
import ru.talrotia.gpt.chat.mobile.R

/**
 * Function object whose behaviour is chosen by [caseIndex]: state reducers,
 * serial descriptor builders and cleanup callbacks.
 */
class ReducerLambda(
    val receiver: Any,
    val caseIndex: Int,
    val payload: Any,
) : (Any?) -> Any? {

    /**
     * Index 2 applies a request result, index 3 applies a freshly loaded invoice, and index 4 (the
     * else branch) applies a ready action state. Each builds its result through the view model's
     * viewStateFactory and carries state.extras over unchanged.
     */
    fun reduceInvoiceState(state: InvoiceViewState): InvoiceViewState {
        when (caseIndex) {
            2 -> {
                val result = this.receiver as RequestState
                val invoice = state.invoice
                val visibleAmount = invoice?.visibleAmount
                val viewModel = this.payload as InvoiceDetailsViewModel
                // Action text of the payment way matching the selected payment method
                val paymentAction =
                    invoice?.torlaNor?.firstOrNull {
                        paymentMethodOf(it)?.ordinal ==
                            viewModel.paymentMethodSelector.selected.value?.ordinal
                    }?.let { invoice.paymentActionByCard }
                // Loading, idle and success all give an enabled action showing the amount and
                // action text. Only a failure derives the action from its error.
                val actionState: ActionState =
                    when (result) {
                        is RequestLoading, is RequestIdle ->
                            ActionEnabled(visibleAmount ?: "", paymentAction ?: "")
                        is RequestSuccess ->
                            ActionEnabled(visibleAmount ?: "", paymentAction ?: "")
                        is RequestFailure -> actionStateOf(result.error)
                    }
                // The invoice may still be null here, and it is passed through as is.
                return viewModel.viewStateFactory.create(
                    invoice,
                    result,
                    viewModel.actionStateMapper.map(actionState),
                    state.extras,
                )
            }

            // Example: a payable invoice with visibleAmount "100" gives ActionEnabled("100",
            // action text), while a non-payable one hides the action. In both cases the request is
            // recorded as a success.
            3 -> {
                val invoice = this.receiver as Invoice
                val actionState =
                    if (invoice.payable) {
                        ActionEnabled(invoice.visibleAmount ?: "", invoice.paymentActionByCard ?: "")
                    } else {
                        ActionHidden
                    }
                val viewModel = this.payload as InvoiceDetailsViewModel
                val factory = viewModel.viewStateFactory
                val mapped = viewModel.actionStateMapper.map(actionState)
                return factory.create(invoice, RequestSuccess(Unit), mapped, state.extras)
            }

            else -> {
                // Keeps the state's current invoice and only swaps in the payload's action state,
                // marking the request as successful.
                val viewModel = this.receiver as InvoiceDetailsViewModel
                val factory = viewModel.viewStateFactory
                val actionState = this.payload as ActionState
                val mapped = viewModel.actionStateMapper.map(actionState)
                val success = RequestSuccess(Unit)
                return factory.create(state.invoice, success, mapped, state.extras)
            }
        }
    }

    /**
     * Index 6 starts the SMS screen, and index 7 (the else branch) validates a typed code. Both
     * rebuild the sent-to message from the phone number.
     */
    fun reduceState(smsViewState: SmsViewState): SmsViewState {
        when (caseIndex) {
            6 -> {
                val env = this.receiver as SmsEnvironment
                val context = env.context
                val params = this.payload as MobileConfirmationStartParams
                val string =
                    context.getString(R.string.sms_code_sent_on, params.phoneNumber)
                // The timer length comes from the start params, so a new confirmation resets it.
                return smsViewState.copy(
                    timerSeconds = params.smsSettings.timerSeconds,
                    messageText = SmsMessageText(string),
                )
            }

            else -> {
                val env = this.receiver as SmsEnvironment
                val context = env.context
                val code = this.payload as String
                val phone = env.phoneNumber
                val string = context.getString(R.string.sms_code_sent_on, phone)
                val messageText = SmsMessageText(string)
                val constraints = env.smsConstraints
                // The pattern is compiled on every call; an invalid pattern string throws
                // PatternSyntaxException.
                val pattern = Pattern.compile(constraints.pattern)
                val constraints2 = env.smsConstraints
                // matches() requires the whole code to fit the pattern. Example: with pattern \d+
                // and codeLength 4, "1234" is valid, while "123" (wrong length) and "12a4" (no
                // match) are not.
                val matches = pattern.matcher(code).matches()
                val length = code.length == constraints2.codeLength
                return smsViewState.copy(
                    messageText = messageText,
                    codeValid = SmsCodeValid(matches && length),
                )
            }
        }
    }

    /**
     * Index 12 describes a sealed value as a "type" string plus a contextual "value" element.
     * Index 13 (the else branch) adds one object element per enum constant.
     */
    fun buildDescriptor(builder: se.a_2) {
        when (caseIndex) {
            12 -> {
                se.a_2.a(builder, "type", String.serializer().descriptor)
                val f = this.receiver as re.f_2
                // Example: a simpleName of Payment gives "kotlinx.serialization.Sealed<Payment>";
                // a null simpleName is concatenated as "null".
                val name =
                    "kotlinx.serialization.Sealed<" + (f.a as kotlin.jvm.internal.ClassReference).simpleName + ">"
                val serialDescriptor =
                    m7.g_2.A(
                        name,
                        SerialKind.CONTEXTUAL,
                        arrayOf<SerialDescriptor>(),
                        IndexedLambda(29, payload as Array<KSerializer<*>>),
                    )
                se.a_2.a(builder, "value", serialDescriptor)
                builder.a_3 = f.b
            }

            else -> {
                val enumValues = (this.receiver as d2_2).c as Array<Enum<*>>
                val prefix = this.payload as String
                // Example: with prefix "Status" and a constant PAID, this adds an element PAID
                // whose descriptor is named "Status.PAID". An empty enum adds no elements.
                for (item in enumValues) {
                    val serialDescriptor = m7.g_2.A(
                        prefix + "." + item.name,
                        StructureKind.OBJECT,
                        arrayOf<SerialDescriptor>(),
                        se.l_2.k,
                    )
                    se.a_2.a(builder, item.name, serialDescriptor)
                }
                return
            }
        }
    }

    /**
     * The final else branch unbinds the ServiceConnection held in the payload Ref. Because element
     * is read only when invoke runs, the connection assigned most recently is the one unbound.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // Removes every card whose id equals the request id, including duplicates;
            // confirmPaymentCoroutine passes index 0 after selecting that card.
            0 -> {
                val state = input as CardsViewState
                val request = this.payload as ConfirmRequest
                return state.copy(
                    cards = state.cards.asSequence().filterNot { it.id == request.id }.toList(),
                )
            }

            // The add-card-and-pay button is visible only when the feature flag is disabled.
            1 -> {
                val state = input as CardsViewState
                return state.copy(
                    invoice = this.receiver as Invoice,
                    addCardAndPayBtnVisible = !(this.payload as PaymentViewModel).featureFlags.isEnabled()
                )
            }

            2, 3, 4 -> return reduceInvoiceState(input as InvoiceViewState)
            5 -> {
                // A fresh FlagState is built from receiver and payload, so no field of the
                // incoming state carries over.
                val state = input as FlagState
                return FlagState(
                    this.receiver as Invoice,
                    !(this.payload as FlagSource).featureFlags.isEnabled()
                )
            }

            6, 7 -> return reduceState(input as SmsViewState)
            8 -> {
                val state = input as PaymentViewState
                // Brand info is loaded only when the feature flag is disabled.
                return state.copy(
                    invoice = this.receiver as Invoice,
                    needToLoadBrandInfo = !(this.payload as PaymentViewModelHolder).featureFlags.isEnabled()
                )
            }

            9 -> {
                val state = input as InvoiceScreenState
                val invoice = this.receiver as Invoice
                val params = this.payload as InvoiceScreenParams
                val id = invoice.invoiceId
                val status = invoice.status
                val serial = invoice.title
                val paid = invoice.payable
                val list = invoice.torlaNor
                val byObject = invoice.paymentActionByCard
                val actionType = invoice.loyaltyInfoState
                // Every invoice field is copied except visibleAmount, which params override when
                // non-null. Example: params "50" and invoice "100" give "50", while params null
                // keeps "100".
                return state.copy(
                    invoice =
                        Invoice(
                            id,
                            status,
                            serial,
                            params.visibleAmount ?: invoice.visibleAmount,
                            paid,
                            list,
                            byObject,
                            actionType,
                        ),
                    needToLoadBrandInfo = !params.featureFlags.isEnabled(),
                )
            }

            10 -> {
                (this.receiver as ke.c_2).m.removeCallbacks(this.payload as Runnable)
                return Unit
            }

            11 -> {
                (this.receiver as Mutex).unlock(this.payload)
                return Unit
            }

            12, 13 -> {
                buildDescriptor(input as se.a_2)
                return Unit
            }

            else -> {
                (this.receiver as Context).unbindServiceConnection(
                    (this.payload as Ref.ObjectRef<Any?>).element as ServiceConnection,
                )
                return Unit
            }
        }
    }
}
