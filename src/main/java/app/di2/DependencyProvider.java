/*
 * Builds one of two view models from fourteen providers, picking which by switchIndex. The
 * constructor only stores the providers, and all resolution happens in get(). With index 0, get()
 * builds a PaymentFlowViewModel; with any other index it builds a MainScreenViewModel. The same
 * provider slots must supply different types in the two cases, so each provider has to match the
 * index it is created with.
 */
package app.di2;

import android.content.Context;

import app.invoice.InvoiceRepository;

import app.torlanor.PaymentWaySelector;

import app.router.Navigator;

import banks.BankSource;

import cards.CardsInteractor;

import config.ConfigOptions;
import config.ConfigProvider;

import dispatch.DispatcherProvider;

import events.EventSender;

import features.FeatureProvider;

import info.InfoProvider;

import injection.InstanceFactory;

import links.LinkHandler;

import log.LoggerFactory;
import payment.flow.FlowStorage;
import payment.flow.LoggerHolder;
import payment.flow.PaymentFlowConfig;

import payments.PaymentController;

import provision.InstanceProvider;

import screens.MainScreenViewModel;

import util.ValueUtils;

import widgets.WidgetHandler;

public final class DependencyProvider implements InstanceFactory {

    public final InstanceProvider dependency2;
    public final InstanceProvider dependency3;
    public final InstanceProvider dependency4;
    public final InstanceProvider dependency5;
    public final InstanceProvider dependency6;
    public final InstanceProvider dependency7;
    public final InstanceProvider dependency8;
    public final InstanceProvider dependency9;
    public final InstanceProvider dependency10;
    public final InstanceProvider dependency11;
    public final InstanceProvider dependency12;
    public final InstanceProvider dependency13;
    public final InstanceProvider dependency14;

    /**
     * Selects what get() builds: 0 gives the payment flow view model, and every other value,
     * negatives included, gives the main screen view model.
     */
    public final int switchIndex;
    public final InstanceProvider dependency1;

    public DependencyProvider(final InstanceProvider dependency1, final InstanceProvider dependency2, final InstanceProvider dependency3, final InstanceProvider dependency4, final InstanceProvider dependency5, final InstanceProvider dependency6, final InstanceProvider dependency7, final InstanceProvider dependency8, final InstanceProvider dependency9, final InstanceProvider dependency10, final InstanceProvider dependency11, final InstanceProvider dependency12, final InstanceProvider dependency13, final InstanceProvider dependency14, final int switchIndex) {
        super();

        this.switchIndex = switchIndex;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
        this.dependency12 = dependency12;
        this.dependency13 = dependency13;
        this.dependency14 = dependency14;
    }

    /**
     * Each call resolves the providers again, so whether a new view model gets fresh or shared
     * dependencies depends on each provider.
     */
    @Override
    public final Object get() {
        // The locals named dependency15 to dependency23 alias fields dependency13 down to
        // dependency5. For example, dependency23 is this.dependency5 and dependency22 is
        // this.dependency6, while dependency14 keeps its own name.
        final int switchIndex = this.switchIndex;
        final InstanceProvider dependency14 = this.dependency14;
        final InstanceProvider dependency15 = this.dependency13;
        final InstanceProvider dependency16 = this.dependency12;
        final InstanceProvider dependency17 = this.dependency11;
        final InstanceProvider dependency18 = this.dependency10;
        final InstanceProvider dependency19 = this.dependency9;
        final InstanceProvider dependency20 = this.dependency8;
        final InstanceProvider dependency21 = this.dependency7;
        final InstanceProvider dependency22 = this.dependency6;
        final InstanceProvider dependency23 = this.dependency5;
        switch (switchIndex) {
            // Slots 1 to 4 are passed on as providers without being resolved, while slots 5 to 14
            // are resolved here and cast. A slot whose value has another type fails with
            // ClassCastException at its cast.
            case 0: {
                final PaymentController paymentController = (PaymentController) dependency23.get();
                // Slots 6 and 10 are still resolved in their turn, but their values go to
                // ValueUtils.accept and not to the constructor.
                ValueUtils.accept(dependency22.get());
                final CardsInteractor cardsInteractor = (CardsInteractor) dependency21.get();
                final PaymentFlowConfig paymentFlowConfig = (PaymentFlowConfig) dependency20.get();
                final ConfigProvider configProvider = (ConfigProvider) dependency19.get();
                ValueUtils.accept(dependency18.get());
                final LoggerHolder loggerHolder = (LoggerHolder) dependency17.get();
                final FlowStorage flowStorage = (FlowStorage) dependency16.get();
                final EventSender eventSender = (EventSender) dependency15.get();
                final WidgetHandler widgetHandler = (WidgetHandler) dependency14.get();
                return new PaymentFlowViewModel(this.dependency1, this.dependency2, this.dependency3, this.dependency4, paymentController, cardsInteractor, paymentFlowConfig, configProvider, loggerHolder, flowStorage, eventSender, widgetHandler);
            }
            default: {
                // Every slot is resolved in order 1 to 14 and cast to the type shown. The types
                // differ from case 0: slot 4 must give a PaymentController here, a role slot 5 has
                // in case 0, and a ConfigProvider comes from slot 10 here but from slot 9 in case
                // 0.
                final MainScreenViewModel viewModel = new MainScreenViewModel((LoggerFactory) this.dependency1.get(), (InvoiceRepository) this.dependency2.get(), (Navigator) this.dependency3.get(), (PaymentController) this.dependency4.get(), (PaymentWaySelector) dependency23.get(), (DispatcherProvider) dependency22.get(), (LinkHandler) dependency21.get(), (InfoProvider) dependency20.get(), (BankSource) dependency19.get(), (ConfigProvider) dependency18.get(), (FlowStorage) dependency17.get(), (ConfigOptions) dependency16.get(), (Context) dependency15.get(), (FeatureProvider) dependency14.get());
                return viewModel;
            }
        }
    }
}
