/*
 * Gathers the main payment screen's collaborators in one view model and keeps them; the class has
 * no methods of its own. Each dependency is a public final field set once in the constructor, so
 * the set of collaborators is fixed for the view model's lifetime and callers reach them directly.
 */
package screens;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.invoice.InvoiceRepository;
import app.router.Navigator;
import app.torlanor.PaymentWaySelector;
import banks.BankSource;
import config.ConfigOptions;
import config.ConfigProvider;
import dispatch.DispatcherProvider;
import features.FeatureProvider;
import info.InfoProvider;
import links.LinkHandler;
import log.LoggerFactory;
import payment.flow.FlowStorage;
import payments.PaymentController;

/** The payment sheet's main screen view model as DependencyProvider builds it, with its collaborators. */
public final class MainScreenViewModel extends ViewModel {
    /**
     * Because these fields are final and assigned only in the constructor, they cannot be replaced
     * later, although the objects they refer to can still change.
     */
    public final LoggerFactory loggerFactory;
    public final InvoiceRepository invoiceRepository;
    public final Navigator navigator;
    public final PaymentController paymentController;
    public final PaymentWaySelector paymentWaySelector;
    public final DispatcherProvider dispatchers;
    public final LinkHandler linkHandler;
    public final InfoProvider infoProvider;
    public final BankSource bankSource;
    public final ConfigProvider configProvider;
    public final FlowStorage flowStorage;
    public final ConfigOptions configOptions;
    public final Context context;
    public final FeatureProvider featureProvider;

    /**
     * Stores each argument in the field of the same name without checking it, so a null argument
     * stays null in its field.
     */
    public MainScreenViewModel(LoggerFactory loggerFactory, InvoiceRepository invoiceRepository, Navigator navigator, PaymentController paymentController, PaymentWaySelector paymentWaySelector, DispatcherProvider dispatchers, LinkHandler linkHandler, InfoProvider infoProvider, BankSource bankSource, ConfigProvider configProvider, FlowStorage flowStorage, ConfigOptions configOptions, Context context, FeatureProvider featureProvider) {
        this.loggerFactory = loggerFactory;
        this.invoiceRepository = invoiceRepository;
        this.navigator = navigator;
        this.paymentController = paymentController;
        this.paymentWaySelector = paymentWaySelector;
        this.dispatchers = dispatchers;
        this.linkHandler = linkHandler;
        this.infoProvider = infoProvider;
        this.bankSource = bankSource;
        this.configProvider = configProvider;
        this.flowStorage = flowStorage;
        this.configOptions = configOptions;
        this.context = context;
        this.featureProvider = featureProvider;
    }
}
