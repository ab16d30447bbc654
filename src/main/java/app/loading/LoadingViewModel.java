/*
 * Holds the loading screen's dependencies and its error handling. The fragment and
 * InvoiceStateHandler read its fields to load invoice details, create purchases, update the shared
 * state, log, finish and route. showError turns any Throwable into error screen parameters and
 * hands them to the router. It marks the error action with ScreenType.LOADING when the error maps
 * to a LoadingAction, and with ScreenType.NONE otherwise.
 */
package app.loading;

import base.PaymentViewModel;

import data.LoadingViewState;
import invoices.InvoiceHolder;
import log.LoggerFactory;
import logging.ErrorReporter;

import app.router.ErrorAction;
import app.router.InternalRouter;
import app.router.Navigator;
import app.router.ScreenType;
import app.payment.PaymentParameters;
import app.ui.animation.ActionState;
import app.ui.animation.LoadingAction;

import appconfig.AppConfig;

import payment.flow.FinishCodeReceiver;
import payment.flow.LoadInvoiceDetailsInteractor;
import payment.flow.StateManager;
import payment.flow2.FlowErrorType;

import intrinsics.KotlinIntrinsics;

import purchase.CreatePurchaseModel;
import deeplink.SbolPayDeeplinkResolver;
import utils.ScreenHelpers;

public final class LoadingViewModel extends PaymentViewModel {

    public final InvoiceHolder invoiceHolder;

    public final LoadInvoiceDetailsInteractor loadInvoiceDetailsInteractor;

    public final CreatePurchaseModel createPurchaseModel;

    public final FinishCodeReceiver finishCodeReceiver;

    /**
     * The fragment and InvoiceStateHandler cast this to StateManagerImpl, so any other
     * StateManager implementation fails there with ClassCastException.
     */
    public final StateManager welritecStateManager;

    /**
     * dismiss and showError cast this to InternalRouter, with the same ClassCastException risk.
     */
    public final Navigator router;

    public final AppConfig config;

    public final SbolPayDeeplinkResolver sbolPayDeeplinkResolver;

    /**
     * Created once with a fixed tag and shared with the fragment and InvoiceStateHandler for debug
     * output.
     */
    public final ErrorReporter logger;

    /**
     * Each dependency is null-checked. The StateManager is reported as welritecStateManager and the
     * Navigator as router.
     */
    public LoadingViewModel(InvoiceHolder invoiceHolder, LoadInvoiceDetailsInteractor loadInvoiceDetailsInteractor, CreatePurchaseModel createPurchaseModel, FinishCodeReceiver finishCodeReceiver, StateManager stateManager, Navigator navigator, AppConfig appConfig, SbolPayDeeplinkResolver sbolPayDeeplinkResolver, LoggerFactory loggerFactory) {
        KotlinIntrinsics.checkNotNullParameter("invoiceHolder", invoiceHolder);
        KotlinIntrinsics.checkNotNullParameter("loadInvoiceDetailsInteractor", loadInvoiceDetailsInteractor);
        KotlinIntrinsics.checkNotNullParameter("createPurchaseModel", createPurchaseModel);
        KotlinIntrinsics.checkNotNullParameter("finishCodeReceiver", finishCodeReceiver);
        KotlinIntrinsics.checkNotNullParameter("welritecStateManager", stateManager);
        KotlinIntrinsics.checkNotNullParameter("router", navigator);
        KotlinIntrinsics.checkNotNullParameter("config", appConfig);
        KotlinIntrinsics.checkNotNullParameter("sbolPayDeeplinkResolver", sbolPayDeeplinkResolver);
        KotlinIntrinsics.checkNotNullParameter("loggerFactory", loggerFactory);
        this.invoiceHolder = invoiceHolder;
        this.loadInvoiceDetailsInteractor = loadInvoiceDetailsInteractor;
        this.createPurchaseModel = createPurchaseModel;
        this.finishCodeReceiver = finishCodeReceiver;
        this.welritecStateManager = stateManager;
        this.router = navigator;
        this.config = appConfig;
        this.sbolPayDeeplinkResolver = sbolPayDeeplinkResolver;
        this.logger = loggerFactory.getLogger("LoadingViewModel");
    }

    @Override
    public final Object createInitialState() {
        // Each view model starts from a fresh LoadingViewState.
        return new LoadingViewState();
    }

    /**
     * Builds the error parameters from th: the message comes from ScreenHelpers.errorMessage and
     * the screen type from the mapped action state. For example, an error mapping to a
     * LoadingAction yields an ErrorAction with ScreenType.LOADING, and any other mapping yields
     * ScreenType.NONE. The error type is always UNHANDLED_FORM_ERROR.
     */
    public final void showError(Throwable th) {
        ActionState actionState = ScreenHelpers.toActionState(th);
        PaymentParameters paymentParameters;
        // 41 is the bit mask of the arguments left at their defaults
        paymentParameters = new PaymentParameters(null, ScreenHelpers.errorMessage(null, th), new ErrorAction(actionState instanceof LoadingAction ? ScreenType.LOADING : ScreenType.NONE, actionState), false,
                FlowErrorType.UNHANDLED_FORM_ERROR, null, 41);
        ((InternalRouter) this.router).showErrorScreen(paymentParameters);
    }
}
