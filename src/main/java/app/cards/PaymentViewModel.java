/*
 * View model for the cards screen. The constructor wires a chain: the cards holder's card flow
 * goes through CardsLoadLambda, which adds invoice data, then WayListLambda, which builds a
 * CombinedFlow over the cards state, and each resulting pair reaches NewItemsCheckLambda, which
 * posts UpdateCardsAction. It also collects the pay widget's loading flow with ResultEventLambda,
 * which routes dismissals and errors, sets the widget's state flow to false and tracks an INIT
 * analytics event. handleError turns any throwable into the error screen, and onCleared hands the
 * widget's scope to m7.g_2.B.
 */
package app.cards;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsSink;
import androidx.compose.material3.e2_2;
import app.torlanor.PaymentWaySelector;
import app.router.ErrorAction;
import app.router.InternalRouter;
import app.router.Navigator;
import app.router.ScreenType;
import app.ui.animation.ActionState;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import payment.flow2.FlowErrorType;
import config.PaymentConfig;
import errors.ErrorMapper;
import app.payment.PaymentParameters;
import payment.flow.FinishCodeReceiver;
import invoices.InvoiceHolder;
import loyalty.LoyaltyStateHolder;
import paystates.CardsPaymentState;
import res.Strings;
import ui.productitem.PayWidgetHandler;
import ui.productitem.PayWidgetHandlerImpl;
import wallet.CardsHolder;
import walletimpl.CardsHolderImpl;

public final class PaymentViewModel extends base.PaymentViewModel {
    public final FinishCodeReceiver finishCodeReceiver;
    public final InvoiceHolder invoiceHolder;
    public final Navigator router;
    public final PayWidgetHandler payWidgetHandler;
    public final PaymentConfig config;
    public final LoyaltyStateHolder loyaltyStateHolder;
    public final Analytics analytics;
    public final PaymentWaySelector paymentWaySelector;
    public final CardsHolder cardsHolder;
    public final kotlin.jvm.functions.Function0 closeHandler = new CardsCloseHandler(this);

    public PaymentViewModel(FinishCodeReceiver finishCodeReceiver, InvoiceHolder invoiceHolder, Navigator navigator, PayWidgetHandler payWidgetHandler, PaymentConfig paymentConfig, LoyaltyStateHolder loyaltyStateHolder, Analytics analytics, PaymentWaySelector paymentWaySelector, CardsHolder cardsHolder) {
        super();
        this.finishCodeReceiver = finishCodeReceiver;
        this.invoiceHolder = invoiceHolder;
        this.router = navigator;
        this.payWidgetHandler = payWidgetHandler;
        this.config = paymentConfig;
        this.loyaltyStateHolder = loyaltyStateHolder;
        this.analytics = analytics;
        this.paymentWaySelector = paymentWaySelector;
        this.cardsHolder = cardsHolder;
        // Passed to every UpdateCardsAction from the card chain, matching the mode in
        // createInitialState.
        PaymentSelectionMode paymentSelectionMode = PaymentSelectionMode.SELECT_ANOTHER_PAYMENT_WAY;
        // These casts, and the PayWidgetHandlerImpl cast below, throw ClassCastException if other
        // implementations are injected.
        CardsHolderImpl cardsHolderImpl = (CardsHolderImpl) cardsHolder;
        // cards -> invoice data -> payment ways, each step switching to the latest upstream value
        e2_2 flowWrapper = new e2_2(3, cardsHolderImpl.cardsFlow);
        CardsLoadLambda cardsLoadLambda = new CardsLoadLambda(this, null);
        int defaultConcurrency = FlowKt.getDEFAULT_CONCURRENCY();
        // CardsLoadLambda turns each card list into a MappedFlow of invoice data.
        me.t_2 invoiceFlow = new me.t_2(flowWrapper, cardsLoadLambda, 2);
        e2_2 flowWrapper2 = new e2_2(12, invoiceFlow);
        WayListLambda wayListLambda = new WayListLambda(this, null);
        // WayListLambda turns each pair of list and response into a CombinedFlow over the cards
        // state.
        me.t_2 waysFlow = new me.t_2(flowWrapper2, wayListLambda, 2);
        e2_2 flowWrapper3 = new e2_2(12, waysFlow);
        // Each value leaving the chain reaches NewItemsCheckLambda, which posts the update action
        // with the mode above.
        collectFlow(new e2_2(4, flowWrapper3), new NewItemsCheckLambda(this, paymentSelectionMode, null));
        PayWidgetHandlerImpl payWidgetHandlerImpl = (PayWidgetHandlerImpl) payWidgetHandler;
        // Widget events go to ResultEventLambda: dismissals post ErrorDismissAction, error states
        // and error events call handleError.
        collectFlow(payWidgetHandlerImpl.loadingFlow, new ResultEventLambda(this, null));
        payWidgetHandlerImpl.stateFlow.setValue(Boolean.FALSE);
        ((AnalyticsSink) analytics).track(AnalyticsEvent.INIT);
    }

    public static final void handleError(PaymentViewModel paymentViewModel, Throwable th) {
        // Both the action state and the error state come from the same throwable; the error action
        // is tagged with ScreenType.CARDS.
        ActionState actionState = ErrorMapper.toActionState(th);
        PaymentParameters paymentParameters = new PaymentParameters(null, ErrorMapper.toErrorState(null, th), new ErrorAction(ScreenType.CARDS, actionState), false,
                FlowErrorType.UNHANDLED_FORM_ERROR, null, 41);
        ((InternalRouter) paymentViewModel.router).showErrorScreen(paymentParameters);
    }

    @Override
    public final void onCleared() {
        // Runs when the view model is cleared, passing the widget handler's scope and null to
        // m7.g_2.B.
        m7.g_2.B(((PayWidgetHandlerImpl) this.payWidgetHandler).scope, null);
    }

    @Override
    public final Object createInitialState() {
        // Starts with an empty card list, SELECT_ANOTHER_PAYMENT_WAY, the INITIAL payment state
        // and Strings.title as the title resource.
        java.util.List cards = CollectionsKt.emptyList();
        CardsPaymentState paymentState = CardsPaymentState.INITIAL;
        PaymentSelectionMode paymentSelectionMode = PaymentSelectionMode.SELECT_ANOTHER_PAYMENT_WAY;
        int title = Strings.title;
        return new CardsViewState(cards, false, paymentSelectionMode, paymentState, null, true, title);
    }
}
