/*
 * Builds the whole provider graph for the payment screens in one constructor and exposes the
 * results as public final fields. Inputs from the native module, config, external, host and
 * event-tracker dependencies are wrapped into providers and combined into view-model factories.
 * Fourteen of those factories go into a class-keyed map that feeds viewModelsProvider. The graph
 * is cyclic: many factories take lazyHolder, whose delegate is built from that same map chain and
 * set only afterwards, so a get that reaches lazyHolder before the constructor sets it fails.
 * Renamed aliases and fragment providers are assigned last.
 */
package app.welritec.di;

import app.cards.CardsViewModelFactory;
import app.cards.PaymentViewModel;
import app.invoice.InvoiceProviderFactory;
import app.loading.LoadingViewModel;
import app.payment.PaymentMethodViewModel;
import app.pool.SharedPool;
import app.ui.screens.CardSavingViewModel;
import app.webview.WebViewViewModel;
import app.welritec.ui.FragmentHandlerProvider;

import binding.PairProviderFactory;

import calls.TripleProviderFactory;

import app.billing2.ServiceFactory;

import config.ConfigDependencies;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import defaults.DefaultsFactory;

import deps.CompositeProviderFactory;
import deps.ExternalProviderFactory;
import deps.NativeDependencies;

import external.ExternalDependencies;

import flags.FlagSource;

import grouped.GroupProviderFactory;

import host.HostDependencies;

import invoice.details.InvoiceDetailsProviderFactory;
import invoice.details.InvoiceDetailsViewModel;
import invoice.screen.InvoiceScreenParams;

import javax.inject.Provider;

import loyalty.LoyaltyParams;

import main.MainProviderFactory;
import main.MainViewModel;

import payment.flow2.LayoutInflaterThemeValidator;
import payment.flow2.PaymentFlowFactory;

import providers.ConfigProviderFactory;
import providers.HostProviderFactory;
import providers.SimpleProviderFactory;
import providers.TrackerProviderFactory;

import sms.SmsDefaults;
import sms.SmsEnvironment;
import manualupdate.ManualUpdateViewModel;

import status.StatusViewModel;

import tracking.EventTracker;

import ui.payment.PaymentProviderFactory;

import unary.SingleProviderFactory;

public final class DependencyContainer {
    /**
     * The native module; dependencies holds this same reference, and the index-based
     * DependencyProviders below read its fields.
     */
    public final NativeDependencies module;
    /**
     * Source of trackerBinding, which most factories take; exposed again as loggingDependencies.
     */
    public final EventTracker eventTracker;
    /**
     * Dagger DoubleCheck over ScopeConstants.defaultScope: the first get builds the value under a
     * lock, and every later get from any thread returns that same object. Exposed again as
     * backPressRegistryProvider and passed to delegateFactory.
     */
    public final Provider scope;
    /**
     * Module field chosen by DependencyProvider index 4; its only consumer is delegateFactory.
     */
    public final DependencyProvider moduleCards;
    /**
     * These read one module field on each get: paymentState is index 7, networkConfig index 6 and
     * callFactory index 0, and none of them caches its value.
     */
    public final DependencyProvider paymentState;
    public final DependencyProvider networkConfig;
    public final DependencyProvider callFactory;
    public final HostProviderFactory hostBinding3;
    /**
     * DependencyProvider index 3, which reads module.paymentService.
     */
    public final DependencyProvider service;
    /**
     * Dagger DelegateFactory: until setDelegate runs, its get throws IllegalStateException.
     * Afterwards it forwards to the DoubleCheck-wrapped delegateFactory, so it and its alias
     * routerProvider always yield one shared instance.
     */
    public final DelegateFactory lazyHolder;
    public final TrackerProviderFactory trackerBinding;
    public final MainProviderFactory mainViewModelProvider;
    public final ExternalProviderFactory externalBinding7;
    public final ExternalProviderFactory externalBinding8;
    public final HostProviderFactory hostBinding4;
    /**
     * DoubleCheck over a factory of networkConfig, so the many view-model, service and invoice
     * factories that take it share one value per container.
     */
    public final Provider networkScope;
    public final DependencyProvider deviceInfo;
    public final ExternalProviderFactory externalBinding11;
    public final ExternalProviderFactory externalBinding6;
    /**
     * Dagger SingleCheck: memoized without a lock, so two threads calling get for the first time
     * can each run the wrapped factory; once a value is stored, later calls return it.
     */
    public final Provider paymentFlow;
    public final ExternalProviderFactory externalBinding12;
    public final MainProviderFactory mainBinding;
    /**
     * DoubleCheck over the static DefaultsFactory.instance, giving one value per container.
     */
    public final Provider defaultsScope;
    public final ExternalProviderFactory externalBinding5;
    public final CardsViewModelFactory paymentViewModelProvider;
    public final PairProviderFactory themeBinding;
    public final PairProviderFactory paymentStateBinding;
    public final SingleProviderFactory paymentStateSingle;
    public final ConfigProviderFactory configBinding6;
    public final ConfigProviderFactory configBinding5;
    public final GroupProviderFactory configGroup;
    public final PairProviderFactory hostTrackerBinding;
    public final PaymentFlowFactory paymentFlowFactory;
    /**
     * SingleCheck over a factory that takes lazyHolder, so a first get that reaches lazyHolder
     * before setDelegate has run throws.
     */
    public final Provider lazyHolderScope;
    public final PaymentProviderFactory uiPaymentViewModelProvider;
    public final GroupProviderFactory statusViewModelProvider;
    public final Provider externalStateScope;
    public final CardsViewModelFactory loadingViewModelProvider;
    public final CardsViewModelFactory webViewViewModelProvider;
    public final CardsViewModelFactory loyaltyParamsProvider;
    public final PaymentFlowFactory invoiceScreenParamsProvider;
    public final GroupProviderFactory paymentMethodViewModelProvider;
    public final PairProviderFactory cardSavingViewModelProvider;
    public final Provider callScope;
    public final PairProviderFactory callNetworkBinding;
    public final ServiceFactory cartBinding2;
    public final CompositeProviderFactory compositeBinding;
    public final ServiceFactory cartBinding3;
    public final ServiceFactory cartBinding4;
    public final InvoiceDetailsProviderFactory invoiceDetailsViewModelProvider;
    public final InvoiceProviderFactory flagSourceProvider;
    public final ServiceFactory smsEnvironmentProvider;
    /**
     * Memoized pairing of the fourteen-entry view-model map with trackerBinding; viewModelsGroup
     * and every fragment provider are built on it.
     */
    public final Provider viewModelsProvider;
    /**
     * SingleCheck over callFactory plus trackerBinding; exposed again as
     * layoutInflaterWrapperProvider.
     */
    public final Provider callTrackerScope;
    /**
     * Combines viewModelsProvider, callTrackerScope, module.randomSource (index 8) and
     * trackerBinding; it feeds delegateFactory and is exposed again as webPaymentFragmentProvider.
     */
    public final GroupProviderFactory viewModelsGroup;
    /**
     * Fragment-side factories, each over viewModelsProvider and callTrackerScope and told apart
     * only by their trailing number. The same objects are exposed under fragment names, for
     * example viewModelsBinding13 as confirmationFragmentProvider.
     */
    public final PairProviderFactory viewModelsBinding13;
    public final PairProviderFactory viewModelsBinding14;
    public final PairProviderFactory viewModelsBinding22;
    public final PairProviderFactory viewModelsBinding20;
    public final PairProviderFactory viewModelsBinding18;
    public final TripleProviderFactory viewModelsTrackerBinding3;
    public final PairProviderFactory viewModelsBinding24;
    public final PairProviderFactory viewModelsBinding23;
    public final PairProviderFactory viewModelsBinding15;
    public final TripleProviderFactory viewModelsTrackerBinding4;
    public final PairProviderFactory viewModelsBinding19;
    public final PairProviderFactory viewModelsBinding21;
    // The members the root fragment and the router read, under their names.
    public final NativeDependencies dependencies;
    public final EventTracker loggingDependencies;
    public final javax.inject.Provider<FragmentHandlerProvider> backPressRegistryProvider;
    public final javax.inject.Provider<LayoutInflaterThemeValidator> layoutInflaterWrapperProvider;
    public final javax.inject.Provider<Object> routerProvider;
    /**
     * Each fragment provider refers to one of the binding objects above rather than a new factory,
     * so both names reach the same object.
     */
    public final Provider cardsFragmentProvider;
    public final Provider confirmationFragmentProvider;
    public final Provider loadingFragmentProvider;
    public final Provider invoiceFragmentProvider;
    public final Provider paymentMethodsFragmentProvider;
    public final Provider startFragmentProvider;
    public final Provider webPaymentFragmentProvider;
    public final Provider successFragmentProvider;
    public final Provider errorFragmentProvider;
    public final Provider subscriptionFragmentProvider;
    public final Provider phoneInputFragmentProvider;
    public final Provider bankSelectionFragmentProvider;
    public final Provider smsCodeFragmentProvider;
    public final Provider manualUpdateFragmentProvider;

    /**
     * Builds the graph in dependency order; the compiler rejects reading a final field or local
     * before it is assigned, so each factory's inputs come first. Only module and eventTracker are
     * stored directly; config, external and host live on only inside the factories built from
     * them.
     */
    public DependencyContainer(NativeDependencies module, ConfigDependencies config, ExternalDependencies external, EventTracker eventTracker, HostDependencies host) {
        this.module = module;
        this.eventTracker = eventTracker;
        scope = DoubleCheck.provider(ScopeConstants.defaultScope);
        moduleCards = new DependencyProvider(module, 4);
        paymentState = new DependencyProvider(module, 7);
        networkConfig = new DependencyProvider(module, 6);
        callFactory = new DependencyProvider(module, 0);
        hostBinding3 = new HostProviderFactory(host, 3);
        // Locals like this one are used only in the constructor and stay reachable through the
        // factories that receive them.
        ExternalProviderFactory externalBinding4 = new ExternalProviderFactory(external, 4);
        // Index 5 reads module.cartCleaner; only mainViewModelProvider takes it.
        DependencyProvider cartCleaner = new DependencyProvider(module, 5);
        service = new DependencyProvider(module, 3);
        // Created here, but its delegate is set only near the end, once the view-model map
        // exists. Most factories below receive it before that assignment.
        lazyHolder = new DelegateFactory();
        trackerBinding = new TrackerProviderFactory(eventTracker, 2);
        // Receives lazyHolder while its delegate is still unset.
        mainViewModelProvider = new MainProviderFactory(networkConfig, callFactory, hostBinding3, externalBinding4, cartCleaner, service, lazyHolder, trackerBinding, 0);
        externalBinding7 = new ExternalProviderFactory(external, 7);
        externalBinding8 = new ExternalProviderFactory(external, 8);
        hostBinding4 = new HostProviderFactory(host, 4);
        // Created early because mainBinding and most card, service and invoice factories below
        // receive it.
        networkScope = DoubleCheck.provider(new SingleProviderFactory(networkConfig, 14));
        deviceInfo = new DependencyProvider(module, 1);
        externalBinding11 = new ExternalProviderFactory(external, 11);
        ExternalProviderFactory externalBinding13 = new ExternalProviderFactory(external, 13);
        externalBinding6 = new ExternalProviderFactory(external, 6);
        // All its inputs are created above; mainBinding and loadingViewModelProvider both take
        // this memoized value.
        paymentFlow = SingleCheck.provider(new PaymentFlowFactory(paymentState, deviceInfo, externalBinding11, externalBinding13, externalBinding6, callFactory, trackerBinding, 1));
        externalBinding12 = new ExternalProviderFactory(external, 12);
        // Not a map entry itself; it feeds paymentViewModelProvider and invoiceDetailsBinding.
        mainBinding = new MainProviderFactory(externalBinding8, networkConfig, hostBinding4, externalBinding7, networkScope, paymentFlow, lazyHolder, externalBinding12, 1);
        defaultsScope = DoubleCheck.provider(DefaultsFactory.instance);
        externalBinding5 = new ExternalProviderFactory(external, 5);
        paymentViewModelProvider = new CardsViewModelFactory(service, externalBinding7, lazyHolder, mainBinding, callFactory, defaultsScope, networkConfig, networkScope, externalBinding5, 0);
        // DependencyProvider index 2; used only through themeBinding, which feeds
        // uiPaymentViewModelProvider.
        DependencyProvider themeProvider = new DependencyProvider(module, 2);
        themeBinding = new PairProviderFactory(themeProvider, trackerBinding, 11);
        paymentStateBinding = new PairProviderFactory(paymentState, networkScope, 6);
        // Unscoped, so every get runs its factory again; paymentStateScope further down is the
        // SingleCheck-memoized factory over the same paymentState, with a different number.
        paymentStateSingle = new SingleProviderFactory(paymentState, 8);
        configBinding6 = new ConfigProviderFactory(config, 6);
        configBinding5 = new ConfigProviderFactory(config, 5);
        configGroup = new GroupProviderFactory(paymentStateSingle, configBinding6, configBinding5, trackerBinding, 1);
        hostTrackerBinding = new PairProviderFactory(hostBinding4, trackerBinding, 8);
        // configGroup joined with hostTrackerBinding and memoized with DoubleCheck; only
        // paymentFlowFactory takes it.
        Provider configScope = DoubleCheck.provider(new PairProviderFactory(configGroup, hostTrackerBinding, 10));
        paymentFlowFactory = new PaymentFlowFactory(networkConfig, callFactory, configScope, externalBinding8, paymentState, lazyHolder, trackerBinding, 0);
        lazyHolderScope = SingleCheck.provider(new SingleProviderFactory(lazyHolder, 6));
        uiPaymentViewModelProvider = new PaymentProviderFactory(networkConfig, themeBinding, externalBinding7, externalBinding8, service, lazyHolder, callFactory, paymentStateBinding, paymentFlowFactory, lazyHolderScope);
        ExternalProviderFactory externalBinding10 = new ExternalProviderFactory(external, 10);
        statusViewModelProvider = new GroupProviderFactory(service, externalBinding10, lazyHolder, networkConfig, 3);
        // SingleCheck, as for paymentFlow; shared by loadingViewModelProvider and
        // loyaltyParamsProvider.
        externalStateScope = SingleCheck.provider(new TripleProviderFactory(externalBinding7, paymentState, trackerBinding, 2));
        // These three repeat the config chain's shape (group, then pair with hostTrackerBinding,
        // then DoubleCheck) but start from a memoized paymentState factory instead of the unscoped
        // paymentStateSingle.
        Provider paymentStateScope = SingleCheck.provider(new SingleProviderFactory(paymentState, 7));
        GroupProviderFactory paymentStateGroup = new GroupProviderFactory(paymentStateScope, configBinding6, configBinding5, trackerBinding, 0);
        Provider paymentStateGroupScope = DoubleCheck.provider(new PairProviderFactory(paymentStateGroup, hostTrackerBinding, 9));
        loadingViewModelProvider = new CardsViewModelFactory(externalBinding7, externalStateScope, paymentStateGroupScope, service, paymentState, lazyHolder, callFactory, paymentFlow, trackerBinding, 2);
        webViewViewModelProvider = new CardsViewModelFactory(externalBinding8, service, networkConfig, lazyHolder, paymentFlowFactory, lazyHolderScope, trackerBinding, hostBinding4, externalBinding12, 3);
        loyaltyParamsProvider = new CardsViewModelFactory(networkConfig, externalBinding7, lazyHolder, paymentState, paymentFlowFactory, lazyHolderScope, callFactory, externalStateScope, trackerBinding, 1);
        invoiceScreenParamsProvider = new PaymentFlowFactory(networkConfig, hostBinding4, externalBinding7, service, lazyHolder, callFactory, paymentStateBinding, 3);
        paymentMethodViewModelProvider = new GroupProviderFactory(networkConfig, service, lazyHolder, paymentStateBinding, 4);
        cardSavingViewModelProvider = new PairProviderFactory(lazyHolder, networkConfig, 16);
        callScope = DoubleCheck.provider(new SingleProviderFactory(callFactory, 12));
        callNetworkBinding = new PairProviderFactory(callFactory, networkScope, 17);
        cartBinding2 = new ServiceFactory(externalBinding7, lazyHolder, callFactory, networkScope, hostBinding4, trackerBinding, 2);
        ExternalProviderFactory externalBinding14 = new ExternalProviderFactory(external, 14);
        compositeBinding = new CompositeProviderFactory(externalBinding7, externalBinding8, lazyHolder, callFactory, networkScope, hostBinding4, trackerBinding, externalBinding6, externalBinding14, deviceInfo, paymentState, externalBinding11, hostBinding3, externalBinding12, 1);
        cartBinding3 = new ServiceFactory(externalBinding7, lazyHolder, callFactory, networkScope, hostBinding4, trackerBinding, 3);
        cartBinding4 = new ServiceFactory(externalBinding7, lazyHolder, callFactory, networkScope, hostBinding4, networkConfig, 4);
        // SharedPool.instance is memoized per container, then wrapped again; poolSingleScope
        // reaches the map only through cardsBinding4 inside invoiceDetailsBinding.
        Provider poolScope = DoubleCheck.provider(SharedPool.instance);
        Provider poolSingleScope = DoubleCheck.provider(new SingleProviderFactory(poolScope, 13));
        CardsViewModelFactory cardsBinding4 = new CardsViewModelFactory(externalBinding7, externalBinding12, lazyHolder, networkConfig, hostBinding4, poolSingleScope, networkScope, defaultsScope, externalBinding5, 4);
        // Nested factory: it gathers mainBinding, three ServiceFactory bindings, compositeBinding
        // and cardsBinding4, and is itself one input of invoiceDetailsViewModelProvider.
        InvoiceDetailsProviderFactory invoiceDetailsBinding = new InvoiceDetailsProviderFactory(externalBinding7, networkConfig, lazyHolder, hostBinding4, mainBinding, cartBinding2, compositeBinding, cartBinding3, cartBinding4, cardsBinding4, networkScope, 1);
        invoiceDetailsViewModelProvider = new InvoiceDetailsProviderFactory(externalBinding7, service, networkConfig, lazyHolder, paymentState, trackerBinding, callScope, callNetworkBinding, networkScope, invoiceDetailsBinding, externalBinding5, 0);
        flagSourceProvider = new InvoiceProviderFactory(lazyHolder, externalBinding7, callFactory, service, trackerBinding, 2);
        ExternalProviderFactory externalBinding9 = new ExternalProviderFactory(external, 9);
        // Static provider shared by every container; only smsEnvironmentProvider takes it.
        SimpleProviderFactory smsDefaults = SmsDefaults.provider;
        smsEnvironmentProvider = new ServiceFactory(hostBinding3, externalBinding9, service, lazyHolder, smsDefaults, networkConfig, 1);
        // The 14 equals the number of entries added below.
        MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(14);
        mapBuilder.put(MainViewModel.class, mainViewModelProvider);
        mapBuilder.put(PaymentViewModel.class, paymentViewModelProvider);
        mapBuilder.put(ui.payment.PaymentViewModel.class, uiPaymentViewModelProvider);
        mapBuilder.put(StatusViewModel.class, statusViewModelProvider);
        mapBuilder.put(LoadingViewModel.class, loadingViewModelProvider);
        mapBuilder.put(WebViewViewModel.class, webViewViewModelProvider);
        mapBuilder.put(LoyaltyParams.class, loyaltyParamsProvider);
        mapBuilder.put(InvoiceScreenParams.class, invoiceScreenParamsProvider);
        mapBuilder.put(PaymentMethodViewModel.class, paymentMethodViewModelProvider);
        mapBuilder.put(CardSavingViewModel.class, cardSavingViewModelProvider);
        mapBuilder.put(InvoiceDetailsViewModel.class, invoiceDetailsViewModelProvider);
        mapBuilder.put(FlagSource.class, flagSourceProvider);
        mapBuilder.put(SmsEnvironment.class, smsEnvironmentProvider);
        // Built inline, so this factory is reachable only through the map.
        mapBuilder.put(ManualUpdateViewModel.class, new PairProviderFactory(paymentFlowFactory, lazyHolderScope, 25));
        // The map is an unmodifiable view of a LinkedHashMap. Its
        // iteration order is the order of the put calls above.
        MapProviderFactory viewModelProviderMap = mapBuilder.build();
        // One pairing of the map and trackerBinding per container; each fragment factory below
        // takes this provider, not the map.
        viewModelsProvider = SingleCheck.provider(new PairProviderFactory(viewModelProviderMap, trackerBinding, 12));
        callTrackerScope = SingleCheck.provider(new PairProviderFactory(callFactory, trackerBinding, 7));
        // Index 8 lies outside cases 0 to 7, so it falls to the default branch and reads
        // module.randomSource.
        DependencyProvider rndProvider = new DependencyProvider(module, 8);
        viewModelsGroup = new GroupProviderFactory(viewModelsProvider, callTrackerScope, rndProvider, trackerBinding, 5);
        // Closes the loop: delegateFactory needs viewModelsGroup, which needs viewModelsProvider
        // and so the map, whose factories such as mainViewModelProvider hold lazyHolder. That is
        // why lazyHolder had to be a DelegateFactory created before all of them.
        InvoiceProviderFactory delegateFactory = new InvoiceProviderFactory(scope, moduleCards, paymentState, viewModelsGroup, trackerBinding, 1);
        DelegateFactory holder = lazyHolder;
        // DoubleCheck makes every lazyHolder.get return one instance per container.
        Provider scopedDelegate = DoubleCheck.provider(delegateFactory);
        // The delegate may be set only once; it closes the cycle through lazyHolder.
        // Only from this line on does lazyHolder carry the delegate.
        DelegateFactory.setDelegate(holder, scopedDelegate);
        // Built after setDelegate; none takes lazyHolder directly, only viewModelsProvider,
        // callTrackerScope and, for the two triples, trackerBinding.
        viewModelsBinding13 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 13);
        viewModelsBinding14 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 14);
        viewModelsBinding22 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 22);
        viewModelsBinding20 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 20);
        viewModelsBinding18 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 18);
        viewModelsTrackerBinding3 = new TripleProviderFactory(viewModelsProvider, callTrackerScope, trackerBinding, 3);
        viewModelsBinding24 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 24);
        viewModelsBinding23 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 23);
        viewModelsBinding15 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 15);
        viewModelsTrackerBinding4 = new TripleProviderFactory(viewModelsProvider, callTrackerScope, trackerBinding, 4);
        viewModelsBinding19 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 19);
        viewModelsBinding21 = new PairProviderFactory(viewModelsProvider, callTrackerScope, 21);
        // The aliases reach the same objects: routerProvider.get() and lazyHolder.get() return the
        // same memoized delegate, and backPressRegistryProvider returns scope's single value.
        dependencies = module;
        loggingDependencies = eventTracker;
        backPressRegistryProvider = scope;
        layoutInflaterWrapperProvider = callTrackerScope;
        routerProvider = lazyHolder;
        // The child screens by the fragment map's classes; the web payment screen is the router's (viewModelsGroup).
        cardsFragmentProvider = viewModelsTrackerBinding3;
        confirmationFragmentProvider = viewModelsBinding13;
        loadingFragmentProvider = viewModelsBinding14;
        invoiceFragmentProvider = viewModelsBinding22;
        paymentMethodsFragmentProvider = viewModelsBinding20;
        startFragmentProvider = viewModelsBinding18;
        webPaymentFragmentProvider = viewModelsGroup;
        successFragmentProvider = viewModelsBinding24;
        errorFragmentProvider = viewModelsBinding23;
        subscriptionFragmentProvider = viewModelsBinding15;
        phoneInputFragmentProvider = viewModelsTrackerBinding4;
        bankSelectionFragmentProvider = viewModelsBinding19;
        smsCodeFragmentProvider = viewModelsBinding21;
        // Built inline, so it has no counterpart among the viewModelsBinding fields.
        manualUpdateFragmentProvider = new PairProviderFactory(viewModelsProvider, callTrackerScope, 26);
    }
}
