/*
 * Keeps the current payment flow state and moves it on commands and errors. updateState turns a
 * flow command, or a return link's details, into a finishing state through applyFlowArgs, or into
 * IdleState on reset. handleError turns the running flow's state into its failed form, using the
 * error's code and ErrorInfo. Every change goes through setState, and FinishCodeReceiverImpl later
 * reads the state and resets it to EmptyState.
 */
package payment.flow;

import api.ApiException;
import api.NetworkException;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import command.ApplicationCommand;
import command.InvoiceCommand;
import command.PurchaseCommand;
import deeplink.serialization.DeeplinkDetailsJson;
import error.ErrorInfo;
import error.PaylibException;
import kotlin.NoWhenBranchMatchedException;
import log.LoggerFactory;
import logging.ErrorReporter;
import util.KotlinIntrinsics;
import viewstate.ProcessInvoiceCommand;
import viewstate.ProcessPurchaseCommand;
import viewstate.ResetCommand;
import viewstate.StartPaymentCommand;

public final class StateManagerImpl implements StateManager {
    public final ErrorReporter logger;
    /**
     * Volatile, so a state written on one thread is seen by the next read on another; it starts as
     * EmptyState.
     */
    public volatile c_2 state;

    public StateManagerImpl(LoggerFactory loggerFactory) {
        KotlinIntrinsics.checkNotNullParameter("loggerFactory", loggerFactory);
        this.logger = loggerFactory.createLogger("WelritecStateManagerImpl");
        this.state = EmptyState.INSTANCE;
    }

    public final void handleError(Throwable error) {
        Integer errorCode;
        c_2 applicationState;
        String invoiceId;
        String purchaseId;
        String fallbackInvoiceId = null;
        // Ids come from ErrorInfo, which only a PaylibException supplies; any other error leaves
        // both ids null.
        PaylibException welritecException = error instanceof PaylibException ? (PaylibException) error : null;
        ErrorInfo errorInfo = welritecException != null ? welritecException.getErrorInfo() : null;
        // Only ApiException and NetworkException carry an error code; any other error gives null.
        if (error instanceof ApiException) {
            errorCode = ((ApiException) error).errorCode;
        } else if (error instanceof NetworkException) {
            errorCode = ((NetworkException) error).errorCode;
        } else {
            errorCode = null;
        }
        c_2 paymentState = this.state;
        boolean invoiceFlow = paymentState instanceof InvoiceState;
        // An invoice failure keeps only the error code and the invoice's arguments; the ErrorInfo
        // ids are not used.
        if (invoiceFlow) {
            applicationState = new FailedInvoiceState(errorCode, ((InvoiceState) paymentState).getFlowArgs());
        } else if (paymentState instanceof ApplicationState) {
            if (errorInfo != null) {
                invoiceId = errorInfo.invoiceId;
            } else {
                invoiceId = null;
            }
            if (errorInfo != null) {
                purchaseId = errorInfo.purchaseId;
            } else {
                purchaseId = null;
            }
            // For example, an ApiException with code 3 and no ErrorInfo gives
            // ApplicationFailed(null, null, 3, args).
            applicationState = new ApplicationFailed(invoiceId, purchaseId, errorCode, ((ApplicationState) paymentState).getFlowArgs());
        } else if (paymentState instanceof PurchaseState) {
            if (errorInfo != null) {
                fallbackInvoiceId = errorInfo.invoiceId;
            }
            // Built like the application failure, keeping the purchase arguments.
            applicationState = new FailedPurchaseState(fallbackInvoiceId, errorInfo != null ? errorInfo.purchaseId : null, errorCode, ((PurchaseState) paymentState).getFlowArgs());
        } else if (!(paymentState instanceof IdleState) && !(paymentState instanceof EmptyState)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // no flow is running: the error is only reported
            ErrorReporter reporter = this.logger;
            StateLogMessage message = new StateLogMessage(paymentState, 0);
            reporter.report(null, message);
            // The state is kept, and setState below stores the same object again.
            applicationState = paymentState;
        }
        setState(applicationState);
    }

    /**
     * Each command becomes a finishing state that wraps the command itself. ResetCommand goes to
     * IdleState, not EmptyState. Any other input throws NoWhenBranchMatchedException.
     */
    public final void updateState(c_2 state) {
        c_2 purchaseState;
        if (state instanceof StartPaymentCommand) {
            purchaseState = applyFlowArgs(state, ((StartPaymentCommand) state).command);
        } else if (state instanceof ProcessInvoiceCommand) {
            purchaseState = applyFlowArgs(state, ((ProcessInvoiceCommand) state).command);
        } else if (state instanceof ProcessPurchaseCommand) {
            purchaseState = applyFlowArgs(state, ((ProcessPurchaseCommand) state).command);
        } else if (state instanceof ResetCommand) {
            purchaseState = IdleState.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        setState(purchaseState);
    }

    /**
     * StateManager's entry: a flow command, as updateState(c_2) takes it, or a payment return link's
     * details, which become their flow's command.
     */
    @Override
    public final void updateState(Object state) {
        // Input that is neither link details nor a c_2 fails the cast with ClassCastException.
        updateState(state instanceof DeeplinkDetailsJson ? ((DeeplinkDetailsJson) state).toCommand() : (c_2) state);
    }

    public final void setState(c_2 paymentState) {
        // Every state change in this class passes through here, and paymentState must be non-null.
        KotlinIntrinsics.checkNotNullParameter("<set-?>", paymentState);
        this.state = paymentState;
    }

    /**
     * Maps a command to its flow's finishing state and stores state as that state's paymentState.
     * For example, an InvoiceCommand with invoiceId inv-1 gives FinishingInvoiceState(state,
     * InvoiceFlowArgs(inv-1)).
     */
    public static c_2 applyFlowArgs(c_2 state, d_2 command) {
        c_2 finishingPurchaseState;
        if (command instanceof InvoiceCommand) {
            finishingPurchaseState = new FinishingInvoiceState(state, new InvoiceFlowArgs(((InvoiceCommand) command).invoiceId));
        } else if (command instanceof PurchaseCommand) {
            PurchaseCommand purchaseCommand = (PurchaseCommand) command;
            // PurchaseFlowArgs receives quantity, product id, order id and developer payload, in
            // that order.
            finishingPurchaseState = new FinishingPurchaseState(purchaseCommand.invoiceId, purchaseCommand.purchaseId, state, new PurchaseFlowArgs(purchaseCommand.quantity, purchaseCommand.productId, purchaseCommand.orderId, purchaseCommand.developerPayload));
        } else if (command instanceof ApplicationCommand) {
            ApplicationCommand applicationCommand = (ApplicationCommand) command;
            finishingPurchaseState = new ApplicationFinishing(applicationCommand.invoiceId, applicationCommand.purchaseId, state, new ApplicationFlowArgs(applicationCommand.applicationId, applicationCommand.developerPayload));
        } else {
            // A command of any other type throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return finishingPurchaseState;
    }
}
