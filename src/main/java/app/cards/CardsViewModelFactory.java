/*
 * Builds one of five objects from nine injected providers, choosing by the id fixed at
 * construction. Id 0 gives a PaymentViewModel, 1 LoyaltyParams, 2 LoadingViewModel, 3
 * WebViewViewModel, and any other id a ProductsViewModel. The same nine slots serve every id, so
 * what a slot must supply depends on the id. For example, the first provider yields a
 * FinishCodeReceiver for id 0, tracking Analytics for 1, an InvoiceHolder for 2 and the default,
 * and an InvoicePaymentInteractor for 3. Each get call asks all nine providers once and constructs
 * a new object.
 */
package app.cards;

import config.PaymentConfig;
import app.invoice.InvoicePaymentInteractor;
import app.payment.selector.PaymentMethodSelector;
import dispatchers.CoroutineDispatchers;
import app.loading.LoadingViewModel;
import invoices.InvoiceHolder;
import log.LoggerFactory;
import loyalty.LoyaltyParams;
import app.payment.result.PaymentErrorHandler;
import app.torlanor.PaymentWaySelector;
import app.products.ProductsViewModel;
import app.welritec.loyalty.LoyaltyStatusMapper;
import app.router.Navigator;
import app.webview.WebViewViewModel;
import di.DependencyFactory;
import javax.inject.Provider;
import payment.flow.FinishCodeReceiver;
import payment.flow.LoadInvoiceDetailsInteractor;
import ui.productitem.PayWidgetHandler;
import loyalty.LoyaltyStateHolder;
import wallet.CardsHolder;

public final class CardsViewModelFactory implements DependencyFactory {
    /**
     * Picks the branch in get; it cannot change after construction, so one factory instance always
     * builds the same kind of object.
     */
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;

    /**
     * Providers are stored in argument order, and position is what matters. get casts each slot to
     * the type its branch expects, so a provider wired into the wrong position fails with
     * ClassCastException only when get runs.
     */
    public CardsViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, int id) {
        this.id = id;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider ninthProvider = this.ninthProvider;
        Provider eighthProvider = this.eighthProvider;
        Provider seventhProvider = this.seventhProvider;
        Provider sixthProvider = this.sixthProvider;
        Provider fifthProvider = this.fifthProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (id) {
            case 0:
                // For id 0 the seventh slot must supply analytics.Analytics, while ids 1, 3 and
                // the default expect tracking.Analytics in other slots.
                return new PaymentViewModel((FinishCodeReceiver) firstProvider.get(), (InvoiceHolder) secondProvider.get(), (Navigator) thirdProvider.get(), (PayWidgetHandler) fourthProvider.get(), (PaymentConfig) fifthProvider.get(), (LoyaltyStateHolder) sixthProvider.get(), (analytics.Analytics) seventhProvider.get(), (PaymentWaySelector) eighthProvider.get(), (wallet.CardsHolder) ninthProvider.get());
            case 1:
                // Ids 1 and 3 both take PaymentErrorHandler from the sixth provider.
                return new LoyaltyParams((tracking.Analytics) firstProvider.get(), (invoices.InvoiceHolder) secondProvider.get(), (Navigator) thirdProvider.get(), (payment.flow.StateManager) fourthProvider.get(), fifthProvider.get(), (PaymentErrorHandler) sixthProvider.get(), (appconfig.AppConfig) seventhProvider.get(), (LoadInvoiceDetailsInteractor) eighthProvider.get(), (log.LoggerFactory) ninthProvider.get());
            case 2:
                // Id 2 is the only branch that reads a StateManager from the fifth slot and a
                // deeplink resolver from the eighth.
                return new LoadingViewModel((invoices.InvoiceHolder) firstProvider.get(), (LoadInvoiceDetailsInteractor) secondProvider.get(), (purchase.CreatePurchaseModel) thirdProvider.get(), (FinishCodeReceiver) fourthProvider.get(), (payment.flow.StateManager) fifthProvider.get(), (Navigator) sixthProvider.get(), (appconfig.AppConfig) seventhProvider.get(), (deeplink.SbolPayDeeplinkResolver) eighthProvider.get(), (LoggerFactory) ninthProvider.get());
            case 3:
                // The fifth provider's value is passed without a cast here, as in the id 1 branch,
                // so its type is not checked at this point.
                return new WebViewViewModel((InvoicePaymentInteractor) firstProvider.get(), (FinishCodeReceiver) secondProvider.get(), (tracking.Analytics) thirdProvider.get(), (Navigator) fourthProvider.get(), fifthProvider.get(), (PaymentErrorHandler) sixthProvider.get(), (log.LoggerFactory) seventhProvider.get(), (CoroutineDispatchers) eighthProvider.get(), (PaymentMethodSelector) ninthProvider.get());
            // Any id outside 0 to 3, negative ones included, builds a ProductsViewModel.
            default:
                return new ProductsViewModel((invoices.InvoiceHolder) firstProvider.get(), (PaymentMethodSelector) secondProvider.get(), (Navigator) thirdProvider.get(), (tracking.Analytics) fourthProvider.get(), (CoroutineDispatchers) fifthProvider.get(), (LoyaltyStatusMapper) sixthProvider.get(), (PaymentWaySelector) seventhProvider.get(), (LoyaltyStateHolder) eighthProvider.get(), (CardsHolder) ninthProvider.get());
        }
    }
}
