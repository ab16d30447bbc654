/*
 * Builds the list of payment ways shown in a widget and routes a confirmed choice to the handler
 * of the selected way. Each way's own widget handler reports whether that way is enabled, and the
 * invoice from InvoiceHolder decides the order of the enabled ways. When nothing is chosen yet,
 * the first row is preselected. start launches long-lived jobs on a private scope, while attach
 * wires a view and runs view-bound jobs on the caller's scope. clear cancels only the private jobs
 * and then resets the selection.
 */
package app.torlanor

import app.model.Invoice
import app.model.PaymentWayType
import app.ui.animation.ActionState
import invoices.InvoiceHolder
import tracking.Analytics
import bistro.BistroWidgetHandler
import cardpay.CardPayWidgetHandler
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren
import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mappers.PaymentWayMapper
import mobile.MobileWidgetHandler
import app.router.Navigator
import sbolpay.SbolPayWidgetHandler
import tinkoff.TinkoffWidgetHandler
import ways.WayItem
import webpay.WebPayWidgetHandler

class TorlaNorPresenter(
    private val invoiceHolder: InvoiceHolder,
    internal val analytics: Analytics,
    router: Navigator,
    coroutineDispatchers: CoroutineDispatchers,
    private val sbolPayWidgetHandler: SbolPayWidgetHandler,
    private val bistroWidgetHandler: BistroWidgetHandler,
    private val tinkoffWidgetHandler: TinkoffWidgetHandler,
    private val mobileWidgetHandler: MobileWidgetHandler,
    private val webPayWidgetHandler: WebPayWidgetHandler,
    private val cardPayWidgetHandler: CardPayWidgetHandler,
    internal val paymentWaySelector: PaymentWaySelector,
) : TorlaNorWidgetHandler {

    /**
     * SupervisorJob keeps one failing job from cancelling the others started here; clear cancels
     * this scope's children but not the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal val widgetRequests = MutableSharedFlow<PaymentWidgetRequest>()
    override val widgetResults = MutableSharedFlow<Int>()

    override val enabledWaysFlow = MutableStateFlow<List<WayItem>>(emptyList())
    /**
     * With a replay of one and DROP_OLDEST, emitting never suspends, and a late collector still
     * receives the latest action state.
     */
    internal val commands = MutableSharedFlow<ActionState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal var enabledWays = listOf<PaymentWay>()

    /**
     * The when has no else branch, so a new PaymentWay constant must get a handler here before the
     * code compiles.
     */
    private fun handlerFor(way: PaymentWay): WayWidgetHandler {
        return when (way) {
            PaymentWay.WEBPAY -> webPayWidgetHandler
            PaymentWay.CARD -> cardPayWidgetHandler
            PaymentWay.SBOLPAY -> sbolPayWidgetHandler
            PaymentWay.BISTRO -> bistroWidgetHandler
            PaymentWay.TINKOFF -> tinkoffWidgetHandler
            PaymentWay.MOBILE -> mobileWidgetHandler
        }
    }

    internal suspend fun buildWayItems(selected: PaymentWay?): List<WayItem> {
        val invoiceFlow = invoiceHolder.createInvoiceFlow()

        // Only the first invoice the flow emits is used; later emissions do not rebuild the list.
        val invoiceResponse: Invoice = invoiceFlow.first()

        // Entries that PaymentWayType.of maps to null are dropped, so unknown types neither appear
        // nor affect the ordering.
        val orderedWays = invoiceResponse.torlaNor.mapNotNull { PaymentWayType.of(it) }

        // With no selection the first row is marked: ways [SBOLPAY, CARD] with selected null mark
        // SBOLPAY. With selected CARD only CARD is marked, and no row is marked if CARD is absent.
        return collectEnabledWays(orderedWays).mapIndexed { index, way ->
            WayItem(way = way, isSelected = selected?.let { it == way } ?: (index == 0))
        }
    }

    /**
     * Asks each handler in turn, in a fixed order, whether its way is enabled, and keeps only
     * those that are.
     */
    private suspend fun collectEnabledWays(waysOrder: List<PaymentWayType>) =
        mutableListOf<PaymentWay>().apply {
            if (webPayWidgetHandler.isEnabled()) {
                add(PaymentWay.WEBPAY)
            }

            if (cardPayWidgetHandler.isEnabled()) {
                add(PaymentWay.CARD)
            }

            if (tinkoffWidgetHandler.isEnabled()) {
                add(PaymentWay.TINKOFF)
            }
            if (mobileWidgetHandler.isEnabled()) {
                add(PaymentWay.MOBILE)
            }
            if (bistroWidgetHandler.isEnabled()) {
                add(PaymentWay.BISTRO)
            }
            if (sbolPayWidgetHandler.isEnabled()) {
                add(PaymentWay.SBOLPAY)
            }
        }.let { widgets ->
            // Enabled ways follow the order in which the invoice lists them
            val order = waysOrder.map(PaymentWayMapper::toPaymentWay)
            // A way missing from the invoice order gets index -1 and sorts first, and the stable
            // sort keeps such ways in the fixed order above. Order [SBOLPAY, CARD] with enabled
            // [WEBPAY, CARD, SBOLPAY] gives [WEBPAY, SBOLPAY, CARD].
            widgets.sortedBy { order.indexOf(it) }
        }

    internal fun updateWidgetVisibility(list: List<WayItem>) {
        // The flag is true only when exactly one row is shown.
        val isMobilePaymentMethodMutually = list.size == 1

        // Which optional handlers refresh depends on the enabledWays property, not on the list
        // passed in.
        if (enabledWays.contains(PaymentWay.SBOLPAY)) {
            sbolPayWidgetHandler.refresh(isMobilePaymentMethodMutually)
        }
        if (enabledWays.contains(PaymentWay.BISTRO)) {

            bistroWidgetHandler.refresh(isMobilePaymentMethodMutually)
        }
        if (enabledWays.contains(PaymentWay.TINKOFF)) {
            tinkoffWidgetHandler.refresh(isMobilePaymentMethodMutually)
        }
        if (enabledWays.contains(PaymentWay.MOBILE)) {
            mobileWidgetHandler.refresh(isMobilePaymentMethodMutually)
        }
        // Card and web pay handlers are refreshed whether or not they are in enabledWays.
        cardPayWidgetHandler.refresh(isMobilePaymentMethodMutually)
        webPayWidgetHandler.refresh(isMobilePaymentMethodMutually)
    }

    internal val selectionMutex = Mutex()

    override suspend fun handleSelection(): Boolean {
        // The lock serialises concurrent confirmations, so one handle call finishes before the
        // next reads the selection. The return inside let leaves the function, and withLock still
        // releases the lock.
        selectionMutex.withLock {
            paymentWaySelector.selected.value?.let {
                handlerFor(it).handle()
                return true
            }
        }
        return false
    }

    override fun start() {
        scope.launch { loadTorlaNor(this@TorlaNorPresenter) }
        // Every selection, the user's or the preselection, rebuilds the rows and reports its index.
        scope.launch {
            paymentWaySelector.selected.filterNotNull().collect { selectedIndexJob(this@TorlaNorPresenter, it) }
        }
    }

    override fun attach(view: TorlaNorView, scope: CoroutineScope) {
        // A tap on a row selects its way.
        view.torlaNorAdapter.onWayClicked = paymentWaySelector::select
        // These jobs run on the caller's scope, so they end with it and are not cancelled by
        // clear.
        scope.launch { torlaNorLoadJob(this@TorlaNorPresenter, view) }
        scope.launch { selectionCollectJob(this@TorlaNorPresenter, view) }
        // The newly shown list scrolls to the way already selected.
        scope.launch { findSelectedJob(this@TorlaNorPresenter) }
    }

    override fun clear() {
        // Children are cancelled first and the scope stays active. The reset launched next is
        // therefore not cancelled with them, and a later start can launch again.
        scope.coroutineContext.cancelChildren()
        scope.launch { resetSelectionJob(this@TorlaNorPresenter) }
    }
}
