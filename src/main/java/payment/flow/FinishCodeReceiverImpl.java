/*
 * Turns a finish code into the result of the payment flow that is currently running, then ends
 * that flow. onFinishCode reads the current state through the resolver's state manager and builds
 * an Effect from the state's type and, for some states, from the finish code. It wraps that Effect
 * in an InvoiceEffect, PurchaseEffect or ApplicationEffect, or gives NoEffect when no flow runs.
 * The result is logged and handed to the waiting PendingResult, which is then replaced by a new
 * one, and the state is set to EmptyState. Both state managers must be StateManagerImpl instances,
 * since each is cast to it.
 */
package payment.flow;

import cache.IconCache;
import com.bumptech.glide.c_2;
import deferred.PendingResult;
import deferred.StateFlowFactory;
import functions.IndexedFunction;
import helper.DebugLog;
import kotlin.NoWhenBranchMatchedException;
import log.LoggerFactory;
import logging.ErrorReporter;
import mappings.FinishCodeCases;
import payment.finish.FinishCode;
import result.ApplicationEffect;
import result.ApplicationParams;
import result.CancelEffect;
import result.Effect;
import result.FailureEffect;
import result.InvoiceEffect;
import result.InvoiceFailureParams;
import result.InvoiceParams;
import result.NoEffect;
import result.PurchaseEffect;
import result.PurchaseParams;
import result.SuccessEffect;
import util.KotlinIntrinsics;

public final class FinishCodeReceiverImpl implements FinishCodeReceiver {
    /**
     * Created under the tag FinishCodeReceiverImpl; onFinishCode logs each result through it.
     */
    public final ErrorReporter logger;
    public final WelritecResultResolver welritecResultResolver;
    public final StateManager welritecStateManager;
    /**
     * Receives each result through complete and is then replaced by a new one from
     * StateFlowFactory.create(null), so each flow's result goes to its own instance.
     */
    public PendingResult pendingResult;

    public FinishCodeReceiverImpl(StateManager stateManager, WelritecResultResolver welritecResultResolver, LoggerFactory loggerFactory) {
        KotlinIntrinsics.checkNotNullParameter("welritecStateManager", stateManager);
        KotlinIntrinsics.checkNotNullParameter("welritecResultResolver", welritecResultResolver);
        KotlinIntrinsics.checkNotNullParameter("loggerFactory", loggerFactory);
        this.welritecStateManager = stateManager;
        this.welritecResultResolver = welritecResultResolver;
        this.logger = loggerFactory.createLogger("FinishCodeReceiverImpl");
        // Starts with the same kind of pending result that onFinishCode installs after each
        // result.
        this.pendingResult = StateFlowFactory.create(null);
    }

    public final void onFinishCode(FinishCode finishCode) {
        WelritecResultResolver resolver = this.welritecResultResolver;
        // hands out the finish code only to the branches that need it
        IndexedFunction finishCodeSupplier = new IndexedFunction(15, finishCode);
        // The state is read through the resolver's manager, while the reset at the end goes
        // through this receiver's own manager.
        c_2 state = ((StateManagerImpl) resolver.welritecStateManager).state;
        Object finishResult;
        if (state instanceof InvoiceState) {
            InvoiceState invoiceState = (InvoiceState) state;
            Effect effect;
            // Started and finishing invoices share one mapping, so the finish code alone decides
            // the outcome for the invoice id.
            if (invoiceState instanceof StartedInvoiceState || invoiceState instanceof FinishingInvoiceState) {
                String invoiceId = invoiceState.getFlowArgs().invoiceId;
                FinishCode code = (FinishCode) finishCodeSupplier.invoke();
                KotlinIntrinsics.checkNotNullParameter("finishCode", code);
                KotlinIntrinsics.checkNotNullParameter("invoiceId", invoiceId);
                // Case numbers index the FinishCodeCases table, not the enum ordinals. Case 1
                // gives success, 2 gives cancel, and 3 to 6 give failure. Any other value throws
                // NoWhenBranchMatchedException.
                switch (FinishCodeCases.$SwitchMap$payment$finish$FinishCode[code.ordinal()]) {
                    case 1:
                        effect = new SuccessEffect(new InvoiceParams(invoiceId));
                        break;
                    case 2:
                        effect = new CancelEffect(new InvoiceParams(invoiceId));
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        effect = new FailureEffect(new InvoiceFailureParams(invoiceId));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // A failed invoice ignores the finish code and always fails with only the invoice
                // id; the stored error code is not passed on.
                if (!(invoiceState instanceof FailedInvoiceState)) {
                    throw new NoWhenBranchMatchedException();
                }
                String invoiceId = invoiceState.getFlowArgs().invoiceId;
                effect = new FailureEffect(new InvoiceFailureParams(invoiceId));
            }
            finishResult = new InvoiceEffect(effect);
        } else if (state instanceof PurchaseState) {
            PurchaseState purchaseState = (PurchaseState) state;
            Effect effect;
            // A purchase with no invoice yet fails at once without reading the finish code. Its
            // error code, purchase id and invoice id are all null.
            if (purchaseState instanceof StartedPurchaseState) {
                String orderId = purchaseState.getFlowArgs().orderId;
                Integer quantity = purchaseState.getFlowArgs().quantity;
                String productId = purchaseState.getFlowArgs().productId;
                // PurchaseParams takes quantity, error code, purchase id, invoice id, order id and
                // product id, in that order.
                effect = new FailureEffect(new PurchaseParams(quantity, null, null, null, orderId, productId));
            } else if (purchaseState instanceof InvoiceCreatedPurchaseState) {
                FinishCode code = (FinishCode) finishCodeSupplier.invoke();
                String orderId = purchaseState.getFlowArgs().orderId;
                InvoiceCreatedPurchaseState created = (InvoiceCreatedPurchaseState) purchaseState;
                String productId = purchaseState.getFlowArgs().productId;
                // Mapping the finish code is left to IconCache.purchaseResult, with the ids
                // recorded when the invoice was created.
                effect = IconCache.purchaseResult(code, orderId, created.purchaseId, productId, created.invoiceId);
            } else if (purchaseState instanceof FinishingPurchaseState) {
                FinishCode code = (FinishCode) finishCodeSupplier.invoke();
                String orderId = purchaseState.getFlowArgs().orderId;
                FinishingPurchaseState finishing = (FinishingPurchaseState) purchaseState;
                String productId = purchaseState.getFlowArgs().productId;
                // Same mapping as for an invoice-created purchase, using the ids that the
                // finishing state carries from its command.
                effect = IconCache.purchaseResult(code, orderId, finishing.purchaseId, productId, finishing.invoiceId);
            } else {
                if (!(purchaseState instanceof FailedPurchaseState)) {
                    throw new NoWhenBranchMatchedException();
                }
                FailedPurchaseState failed = (FailedPurchaseState) purchaseState;
                String purchaseId = failed.purchaseId;
                String invoiceId = failed.invoiceId;
                String orderId = purchaseState.getFlowArgs().orderId;
                Integer quantity = purchaseState.getFlowArgs().quantity;
                String productId = purchaseState.getFlowArgs().productId;
                Integer errorCode = ((FailedPurchaseState) purchaseState).errorCode;
                // The failure keeps the error code and ids stored by StateManagerImpl.handleError,
                // along with the purchase arguments.
                effect = new FailureEffect(new PurchaseParams(quantity, errorCode, purchaseId, invoiceId, orderId, productId));
            }
            finishResult = new PurchaseEffect(effect);
        } else if (state instanceof ApplicationState) {
            ApplicationState applicationState = (ApplicationState) state;
            Effect effect;
            if (applicationState instanceof ApplicationStarted) {
                String applicationId = applicationState.getFlowArgs().applicationId;
                KotlinIntrinsics.checkNotNullParameter("applicationId", applicationId);
                // ApplicationParams takes error code, application id, purchase id and invoice id;
                // a started application has only its id.
                effect = new FailureEffect(new ApplicationParams(null, applicationId, null, null));
            } else if (applicationState instanceof ApplicationInvoiceCreated) {
                FinishCode code = (FinishCode) finishCodeSupplier.invoke();
                String applicationId = applicationState.getFlowArgs().applicationId;
                ApplicationInvoiceCreated created = (ApplicationInvoiceCreated) applicationState;
                // IconCache.applicationResult maps the finish code using the ids from the
                // invoice-created state.
                effect = IconCache.applicationResult(code, applicationId, created.purchaseId, created.invoiceId);
            } else if (applicationState instanceof ApplicationFinishing) {
                FinishCode code = (FinishCode) finishCodeSupplier.invoke();
                String applicationId = applicationState.getFlowArgs().applicationId;
                ApplicationFinishing finishing = (ApplicationFinishing) applicationState;
                // Finishing applications use the same mapping, with the ids from the command that
                // finished them.
                effect = IconCache.applicationResult(code, applicationId, finishing.purchaseId, finishing.invoiceId);
            } else {
                if (!(applicationState instanceof ApplicationFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                String applicationId = applicationState.getFlowArgs().applicationId;
                ApplicationFailed failed = (ApplicationFailed) applicationState;
                Integer errorCode = failed.errorCode;
                String purchaseId = failed.purchaseId;
                String invoiceId = failed.invoiceId;
                KotlinIntrinsics.checkNotNullParameter("applicationId", applicationId);
                // The failure reuses the error code and ids stored when the flow failed.
                effect = new FailureEffect(new ApplicationParams(errorCode, applicationId, purchaseId, invoiceId));
            }
            finishResult = new ApplicationEffect(effect);
        } else {
            // With no flow running, the finish code yields NoEffect. Any other state type throws
            // NoWhenBranchMatchedException before the pending result or the state is touched.
            if (!(state instanceof IdleState) && !(state instanceof EmptyState)) {
                throw new NoWhenBranchMatchedException();
            }
            finishResult = NoEffect.INSTANCE;
        }
        DebugLog.logDebug(logger, new IndexedFunction(14, finishResult));
        // Completes the current pending result, then swaps in a new one. The state is reset to
        // EmptyState after that, so the next flow starts from an empty state and waits on a fresh
        // instance.
        pendingResult.complete(finishResult);
        pendingResult = StateFlowFactory.create(null);
        ((StateManagerImpl) welritecStateManager).setState(EmptyState.INSTANCE);
    }
}
