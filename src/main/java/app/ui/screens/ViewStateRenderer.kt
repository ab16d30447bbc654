/*
 * Renders one view-state emission onto a fragment's views. kind, fixed at construction, picks both
 * the state type and the fragment: 0 card saving, 1 invoice, 2 payment, 3 payment error, anything
 * else web payment. Each branch casts p0 and receiver to the pair it expects, so a mismatched pair
 * throws ClassCastException. Most branches toggle visibility and text from the state's boolean and
 * nullable fields. The invoice branch also starts offer-info animations, and the web branch can
 * dispatch an action and open a link.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.transition.TransitionManager
import app.action.PaymentAction
import app.payment.PaymentErrorFragment
import app.payment.PaymentErrorViewState
import app.res.ResAttrs
import app.webview.WebPaymentEmptyState
import app.webview.WebPaymentFragment
import app.webview.WebPaymentLoadingState
import app.webview.WebPaymentSimpleState
import app.webview.WebPaymentViewState
import invoice.details.InvoiceAnimationConfig
import invoice.details.InvoiceAnimationStep
import invoice.details.InvoiceFragment
import paymentresult.PaymentCancelled
import paymentresult.PaymentPending
import paymentresult.PaymentStatusFailure
import presentation.InvoiceViewState
import ui.payment.PaymentFragment
import ui.payment.PaymentViewState

// Renders a screen's view state; kind selects the screen.
class ViewStateRenderer(private val kind: Int, private val receiver: Any) : suspend (Any?) -> Unit {
    override suspend fun invoke(p0: Any?) {
        when (this.kind) {
            0 -> {
                val state = p0 as CardSavingViewState
                val fragment = this.receiver as CardSavingFragment
                // Content and the loader are always shown exclusively.
                fragment.binding.content.setVisibility(if (!state.isLoading) View.VISIBLE else View.GONE)
                fragment.binding.loading.root.setVisibility(if (state.isLoading) View.VISIBLE else View.GONE)
            }
            1 -> {
                val state2 = p0 as InvoiceViewState
                val fragment2 = this.receiver as InvoiceFragment
                // Starting a delayed transition before the visibility changes below lets
                // TransitionManager animate them with the fragment's transition instead of
                // applying them at once.
                TransitionManager.beginDelayedTransition(fragment2.binding.sceneRoot, fragment2.transition)
                fragment2.binding.invoiceDetails.root.setVisibility(if (state2.isInvoiceVisible) View.VISIBLE else View.GONE)
                fragment2.binding.viewDivider.setVisibility(if (state2.isInvoiceVisible) View.VISIBLE else View.GONE)
                // The loader and the close icon are mutually exclusive, and isLoading drives both.
                fragment2.binding.loading.root.setVisibility(if (state2.isLoading) View.VISIBLE else View.GONE)
                fragment2.binding.iconClose.root.setVisibility(if (!state2.isLoading) View.VISIBLE else View.GONE)
                fragment2.binding.torlaNor.setVisibility(if (state2.isTorlaNorVisible) View.VISIBLE else View.GONE)
                val details = state2.details
                // The payment button appears only when details exist. Only then is j called with
                // the text resolved against the fragment's resources, the enabled flag and true.
                fragment2.binding.paymentButton.setVisibility(if (details != null) View.VISIBLE else View.GONE)
                if (details != null) {
                    fragment2.binding.paymentButton.j(
                        details.text.resolve(fragment2.resources),
                        details.enabled,
                        true
                    )
                }
                pd.l_2.x(
                    fragment2.binding.invoiceDetails,
                    fragment2.requestManager,
                    state2.invoice,
                    state2.detailsOptions
                )
                val context: Context = fragment2.binding.root.context
                // Both colors are read from theme attributes of the root view's context on every
                // render.
                val primaryColor = InvoiceFragment.resolveColor(context, ResAttrs.primaryColor)
                val context1: Context = fragment2.binding.root.context
                val secondaryColor = InvoiceFragment.resolveColor(context1, ResAttrs.secondaryColor)
                // Showing passes the ranges 0 to 1 and 100 to 0, then the step before the SHOW_END
                // config, with primary before secondary. Hiding reverses each range, puts the
                // HIDE_START config before the step, and swaps the colors.
                if (state2.isOfferInfoVisible) {
                    fragment2.animateOfferInfo(
                        IntRange(0, 1),
                        IntRange(100, 0),
                        InvoiceAnimationStep(fragment2, 6),
                        InvoiceAnimationConfig.SHOW_END,
                        primaryColor,
                        secondaryColor
                    )
                } else if (fragment2.binding.offerInfoLabel.visibility == View.VISIBLE) {
                    // This runs only when offer info is off but the label is still visible, so
                    // later states that keep it off don't replay the hide animation.
                    fragment2.animateOfferInfo(
                        IntRange(1, 0),
                        IntRange(0, 100),
                        InvoiceAnimationConfig.HIDE_START,
                        InvoiceAnimationStep(fragment2, 1),
                        secondaryColor,
                        primaryColor
                    )
                }
            }
            2 -> {
                val state3 = p0 as PaymentViewState
                val paymentFragment = this.receiver as PaymentFragment
                // A pending result leaves the whole screen untouched for this emission.
                if (state3.paymentResult !is PaymentPending) {
                    // contains compares by equality, so isListOf is true only for a result equal
                    // to PaymentCancelled or PaymentStatusFailure.
                    val isListOf = listOf(
                        PaymentCancelled,
                        PaymentStatusFailure
                    ).contains(state3.paymentResult)
                    TransitionManager.beginDelayedTransition(
                        paymentFragment.binding.sceneRoot,
                        paymentFragment.transition
                    )
                    // A cancelled or failed result shows the loader and hides the cancel button;
                    // any other non-pending result does the reverse.
                    paymentFragment.binding.loading.root.visibility = if (isListOf) View.VISIBLE else View.GONE
                    paymentFragment.binding.btnCancel.setVisibility(if (isListOf) View.GONE else View.VISIBLE)
                    // The text is set even when the message is null, and its view is shown only
                    // when a message exists.
                    paymentFragment.binding.loading.loadingUserMessage.setText(state3.userMessage)
                    paymentFragment.binding.loading.loadingUserMessage.setVisibility(if (state3.userMessage != null) View.VISIBLE else View.GONE)
                    pd.l_2.x(
                        paymentFragment.binding.invoiceDetails,
                        paymentFragment.requestManager,
                        state3.invoice,
                        state3.detailsOptions
                    )
                }
                return
            }
            3 -> {
                val state4 = p0 as PaymentErrorViewState
                val fragment4 = this.receiver as PaymentErrorFragment
                // The trace view shows state.message, and its visibility follows isTraceVisible
                // alone.
                fragment4.binding.traceIdView.setVisibility(if (state4.isTraceVisible) View.VISIBLE else View.GONE)
                fragment4.binding.traceIdView.setText(state4.message)
            }
            else -> {
                val state5 = p0 as WebPaymentViewState
                val fragment5 = this.receiver as WebPaymentFragment
                // isViewWeb is true for a loading state and drives the loader. isViewLoader is
                // true for an empty state or FIRST and drives the web payment view. SECOND, or any
                // other state, hides both.
                val isViewWeb = state5.webPaymentState is WebPaymentLoadingState
                val isViewLoader = state5.webPaymentState is WebPaymentEmptyState || state5.webPaymentState == WebPaymentSimpleState.FIRST
                TransitionManager.beginDelayedTransition(fragment5.binding.sceneRoot, fragment5.transition)
                fragment5.binding.loading.root.visibility = if (isViewWeb) View.VISIBLE else View.GONE
                fragment5.binding.webPayment.root.visibility = if (isViewLoader) View.VISIBLE else View.GONE
                var WebPaymentLoadingState: WebPaymentLoadingState? = (if (state5.webPaymentState is WebPaymentLoadingState) state5.webPaymentState else null) as WebPaymentLoadingState?
                val welritecPaysheetViewLoading = fragment5.binding.loading
                // The user message comes only from a loading state; for any other state it is null
                // and its view is hidden.
                welritecPaysheetViewLoading.loadingUserMessage.text = WebPaymentLoadingState?.userMessage
                fragment5.binding.loading.loadingUserMessage.visibility = if (WebPaymentLoadingState?.userMessage != null) View.VISIBLE else View.GONE
                // On SECOND, the view model first receives PaymentAction 21 carrying FIRST, and
                // then actionLink opens through an ACTION_VIEW intent.
                if (state5.webPaymentState == WebPaymentSimpleState.SECOND) {
                    fragment5.viewModel.onAction(PaymentAction(21, WebPaymentSimpleState.FIRST))
                    fragment5.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(state5.actionLink)
                        )
                    )
                }
                return
            }
        }
    }
}
