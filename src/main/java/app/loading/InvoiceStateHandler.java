/*
 * Handles each PaymentResult emitted while the loading screen creates a purchase. A pending result
 * moves the shared state to its invoice-created form and starts loading the invoice details. A
 * failed result records the error and opens the error screen. Cancellation, status failure and any
 * other result are only logged. create copies the handler with its LoadingViewModel and stores the
 * incoming result in value, which invokeSuspend then reads, so create must run first; invoke does
 * both steps.
 */
package app.loading;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.c_2;

import payment.flow.ApplicationInvoiceCreated;
import payment.flow.ApplicationState;
import payment.flow.EmptyState;
import payment.flow.IdleState;
import payment.flow.InvoiceState;
import payment.flow.InvoiceCreatedPurchaseState;
import payment.flow.PurchaseState;
import payment.flow.StateLogMessage;
import payment.flow.StateManager;
import payment.flow.StateManagerImpl;

import runtime.BuildersKt;
import kotlin.Unit;

import intrinsics.KotlinIntrinsics;

import app.dispatch.ActionFunction;

import kotlin.coroutines.Continuation;

import paymentresult.PaymentCancelled;
import paymentresult.PaymentFailed;
import paymentresult.PaymentPending;
import paymentresult.PaymentResult;
import paymentresult.PaymentStatusFailure;

import details.InvoiceDetails;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ScreenHelpers;

public final class InvoiceStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The result this instance handles. It is set only by create and read only by invokeSuspend.
     */
    public Object value;

    public final LoadingViewModel viewModel;

    public InvoiceStateHandler(LoadingViewModel loadingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loadingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new handler for each result, so every result gets its own instance and value.
        // The cast assumes obj is a PaymentResult.
        InvoiceStateHandler invoiceStateHandler = (InvoiceStateHandler) create((PaymentResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The handler's return value is discarded, and invoke reports Unit, which is also all that
        // invokeSuspend here ever returns.
        invoiceStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InvoiceStateHandler invoiceStateHandler = new InvoiceStateHandler(this.viewModel, continuation);
        invoiceStateHandler.value = obj;
        return invoiceStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is touched.
        KotlinIntrinsics.throwOnFailure(obj);
        PaymentResult paymentResult = (PaymentResult) this.value;
        ScreenHelpers.logDebug(this.viewModel.logger, new ActionFunction(25, paymentResult));
        // Status failure and cancellation skip both branches below, so the log line above is all
        // they produce.
        if (!KotlinIntrinsics.areEqual(paymentResult, PaymentStatusFailure.INSTANCE) && !KotlinIntrinsics.areEqual(paymentResult, PaymentCancelled.INSTANCE)) {
            if (paymentResult instanceof PaymentPending) {
                StateManager stateManager = this.viewModel.welritecStateManager;
                PaymentPending paymentPending = (PaymentPending) paymentResult;
                InvoiceDetails invoiceDetails = (InvoiceDetails) paymentPending.value;
                String invoiceId = invoiceDetails.invoiceId;
                String purchaseId = invoiceDetails.purchaseId;
                StateManagerImpl stateManagerImpl = (StateManagerImpl) stateManager;
                KotlinIntrinsics.checkNotNullParameter("invoiceId", invoiceId);
                KotlinIntrinsics.checkNotNullParameter("purchaseId", purchaseId);
                // The next state is chosen from the current one. ApplicationState becomes
                // ApplicationInvoiceCreated and PurchaseState becomes InvoiceCreatedPurchaseState,
                // each keeping its flow arguments. InvoiceState, IdleState and EmptyState stay as
                // they are and are reported. Any other state throws.
                c_2 state = stateManagerImpl.state;
                if (state instanceof ApplicationState) {
                    state = new ApplicationInvoiceCreated(invoiceId, purchaseId, ((ApplicationState) state).getFlowArgs());
                } else if (state instanceof PurchaseState) {
                    state = new InvoiceCreatedPurchaseState(invoiceId, purchaseId, ((PurchaseState) state).getFlowArgs());
                } else {
                    if (!(state instanceof InvoiceState) && !(state instanceof IdleState) && !(state instanceof EmptyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    stateManagerImpl.logger.report(null, new StateLogMessage(state, 2));
                }
                // Runs for each branch that did not throw, so a kept state is simply set again.
                stateManagerImpl.setState(state);
                LoadingViewModel loadingViewModel = this.viewModel;
                String str = ((InvoiceDetails) paymentPending.value).invoiceId;
                loadingViewModel.getClass();
                // Loading runs in the view model's scope, so this handler returns without waiting
                // for it.
                BuildersKt.launch(ScreenHelpers.scope(loadingViewModel), null, 0, new LoadInvoiceDetails(loadingViewModel, str, null), 3);
            } else if (paymentResult instanceof PaymentFailed) {
                StateManager stateManager = this.viewModel.welritecStateManager;
                PaymentFailed paymentFailed = (PaymentFailed) paymentResult;
                Throwable error = paymentFailed.error;
                ((StateManagerImpl) stateManager).handleError(error);
                this.viewModel.showError(paymentFailed.error);
            }
        }
        return Unit.INSTANCE;
    }
}
