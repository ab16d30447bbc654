/*
 * Builds one of seven object kinds on demand, choosing among them by an integer id that is fixed
 * at construction, so one Provider class can serve several dependency bindings. Each instance
 * holds six Providers. On each get() call, it passes their results in order to the constructor the
 * id selects. Ids 0 through 5 have their own cases, and every other value falls to the default.
 * The held Providers are queried again on every get(), so whether a result is shared or fresh
 * depends on them and on the constructor.
 */
package app.billing2;

import android.content.Context;

import app.config.FourDigitPattern;
import app.config.InvoiceNetworkClientImpl;
import app.invoice.InvoiceNetworkClient;
import invoices.InvoiceHolder;
import kotlinx.serialization.json.Json;
import app.network.ConfigHolder;
import app.network.RequestClient;
import app.network.NetworkStateChecker;
import app.network.TokenWatcher;
import app.torlanor.PaymentWaySelector;
import app.router.Navigator;
import app.selection.SelectionViewModel;

import encoding.PaymentRequestBodyEncoder;
import app.provider.DeviceInfoProvider;
import log.LoggerFactory;
import sbp.SbpPaymentWay;
import requests.RequestFactory;
import http.NetworkRequest;
import tracking.Analytics;
import javax.inject.Provider;
import card.CardPaymentViewModel;
import appconfig.AppConfig;
import payment.flow.FinishCodeReceiver;
import payment.flow.StateManager;
import client.ClientConfig;
import client.ClientSettings;
import ru.rustore.sdk.billingclient.provider.BackendUrlProviderImpl;
import sms.SmsEnvironment;
import sms.SmsRetriever;
import billing.BillingConfig;
import dispatchers.CoroutineDispatchers;
import selector.MethodSelector;

public final class ServiceFactory implements Provider<Object> {

    /**
     * Picks the constructor in get(). Any value outside 0 to 5, negatives included, builds an
     * InvoiceNetworkClientImpl.
     */
    public final int id;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    public final Provider sixthProvider;

    /**
     * The id comes last and the providers come first. Each built object receives provider as its
     * first constructor argument and provider6 as its last, so this order must match every
     * constructor in get().
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int id) {
        this.id = id;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public final Object get() {
        // The locals are numbered in reverse: provider6 holds firstProvider and provider holds
        // sixthProvider. This way the first constructor argument always comes from firstProvider.
        int id = this.id;
        Provider provider = this.sixthProvider;
        Provider provider2 = this.fifthProvider;
        Provider provider3 = this.fourthProvider;
        Provider provider4 = this.thirdProvider;
        Provider provider5 = this.secondProvider;
        Provider provider6 = this.firstProvider;
        // Each cast throws ClassCastException at call time if a provider yields the wrong type.
        // Cases 2 and 3 take the same six argument types, and case 4 differs from them only in its
        // last argument, Analytics.
        switch (id) {
            case 0:
                return new BillingSuspend((InvoiceNetworkClient) provider6.get(), (ClientConfig) provider5.get(), (ClientSettings) provider4.get(), (StateManager) provider3.get(), (LoggerFactory) provider2.get(), (MethodSelector) provider.get());
            case 1:
                return new SmsEnvironment((Context) provider6.get(), (BillingConfig) provider5.get(), (FinishCodeReceiver) provider4.get(), (Navigator) provider3.get(), (SmsRetriever) provider2.get(), (Analytics) provider.get());
            case 2:
                return new SbpPaymentWay((InvoiceHolder) provider6.get(), (Navigator) provider5.get(), (AppConfig) provider4.get(), (PaymentWaySelector) provider3.get(), (CoroutineDispatchers) provider2.get(), (LoggerFactory) provider.get());
            case 3:
                return new SelectionViewModel((InvoiceHolder) provider6.get(), (Navigator) provider5.get(), (AppConfig) provider4.get(), (PaymentWaySelector) provider3.get(), (CoroutineDispatchers) provider2.get(), (LoggerFactory) provider.get());
            case 4:
                return new CardPaymentViewModel((InvoiceHolder) provider6.get(), (Navigator) provider5.get(), (AppConfig) provider4.get(), (PaymentWaySelector) provider3.get(), (CoroutineDispatchers) provider2.get(), (Analytics) provider.get());
            case 5:
                return new RequestClient((NetworkRequest) provider6.get(), (TokenWatcher) provider5.get(), (BackendUrlProviderImpl) provider4.get(), (NetworkStateChecker) provider3.get(), (RequestFactory) provider2.get(), (ConfigHolder) provider.get());
            // Reached for id 6 and for every id without its own case.
            default:
                return new InvoiceNetworkClientImpl((FourDigitPattern) provider6.get(), (RequestClient) provider5.get(), (DeviceInfoProvider) provider4.get(), (PaymentRequestBodyEncoder) provider3.get(), (Json) provider2.get(), (LoggerFactory) provider.get());
        }
    }
}
