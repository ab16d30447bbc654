/*
 * handleError is the single entry point. It tests the concrete type of the state, builds a
 * description, an ErrorAction with the animation, and a FlowErrorType. It then makes one
 * showResult call, passing sheetState through. Every branch whose state has an isLongPulling flag
 * uses ActionStates.INSTANCE as the animation when that flag is set. A state of any type not
 * tested here, another KotlinIntrinsics subclass for instance, shows nothing.
 */
package app.payment.result;

import app.payment.ErrorDescription;
import app.payment.ErrorInfo;
import app.payment.PaymentParameters;
import app.router.ErrorAction;
import app.router.InternalRouter;
import app.router.Navigator;
import app.router.ScreenType;
import app.ui.animation.ActionHidden;
import app.ui.animation.ActionState;
import app.ui.animation.ActionStates;
import billing.model.ProductFormat;
import common.KotlinIntrinsics;
import enums.StateIndex;
import kotlin.NoWhenBranchMatchedException;
import payment.flow2.FlowErrorType;
import payments.PaymentPayload;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;
import purchaseinfo.PurchasePayload;
import res.Strings;
import app.websheet.SheetState;
import statusmapping.StatusWhenMappings;
import util.SheetHelpers;

/**
 * Turns an error state into a result screen through the router. Each state type chooses the
 * message, the animation and the FlowErrorType.
 */
public final class PaymentErrorHandler {

    /**
     * Every branch casts this to InternalRouter, so the Navigator passed in must be one.
     */
    public final Navigator router;

    public PaymentErrorHandler(Navigator navigator) {
        KotlinIntrinsics.checkNotNullParameter("router", navigator);
        this.router = navigator;
    }

    /**
     * screenType is passed through to the ErrorAction except in the deeplink branch, which uses
     * ScreenType.NONE instead.
     */
    public final void handleError(KotlinIntrinsics error, ScreenType screenType, SheetState sheetState) {
        ErrorDescription paymentResult;
        KotlinIntrinsics.checkNotNullParameter("error", error);
        if (error instanceof Idle) {
            // Idle carries no message or cause, so the description and the animation are both
            // derived from null inputs.
            paymentResult = SheetHelpers.toErrorDescription(null, null);
            Navigator navigator = this.router;
            ActionState animationState = SheetHelpers.toActionState(null);
            ((InternalRouter) navigator).showResult(new PaymentParameters(null, paymentResult, new ErrorAction(screenType, animationState), false, SheetHelpers.isHandled(null) ? FlowErrorType.UNHANDLED_FORM_ERROR : FlowErrorType.UNHANDLED_FORM_ERROR, sheetState, 9));
        } else if (error instanceof WithThrowable) {
            Throwable th = ((WithThrowable) error).throwable;
            paymentResult = SheetHelpers.toErrorDescription(null, th);
            Navigator navigator2 = this.router;
            // Long pulling replaces the animation derived from the throwable with
            // ActionStates.INSTANCE; otherwise the throwable, which may be null, chooses it.
            ActionState animationState2 = ((WithThrowable) error).isLongPulling ? ActionStates.INSTANCE : SheetHelpers.toActionState(th);
            ((InternalRouter) navigator2).showResult(new PaymentParameters(null, paymentResult, new ErrorAction(screenType, animationState2), false, SheetHelpers.isHandled(th) ? FlowErrorType.UNHANDLED_FORM_ERROR : FlowErrorType.UNHANDLED_FORM_ERROR, sheetState, 9));
        } else if (error instanceof WithDeeplinkResult) {
            WithDeeplinkResult deeplinkResult = (WithDeeplinkResult) error;
            // The same lookup through WhenMappings drives both switches below, so the message and
            // the flow type stay paired. For example, a state at index 1 maps to case 1, giving
            // paymentClosedMessage and CLOSED_BY_USER.
            int[] mapping = WhenMappings.$EnumSwitchMapping$0;
            int state = deeplinkResult.state;
            int messageRes;
            switch (mapping[StateIndex.indexOf(state)]) {
                case 1:
                    messageRes = Strings.paymentClosedMessage;
                    break;
                case 2:
                    messageRes = Strings.paymentErrorMessage;
                    break;
                case 3:
                    messageRes = Strings.paymentErrorMessage;
                    break;
                case 4:
                    messageRes = Strings.paymentUnknownMessage;
                    break;
                // A state at index 0 maps to case 5, which lands here with messageRes -1 and keeps
                // SUCCESSFUL_PAYMENT in the second switch.
                default:
                    messageRes = -1;
                    break;
            }
            ErrorInfo errorInfo = new ErrorInfo(null, messageRes, null);
            // Deeplink results ignore the caller's screenType; without long pulling the animation
            // is ActionHidden.
            ErrorAction errorAction = new ErrorAction(ScreenType.NONE, !deeplinkResult.isLongPulling ? ActionHidden.INSTANCE : ActionStates.INSTANCE);
            FlowErrorType result = FlowErrorType.SUCCESSFUL_PAYMENT;
            switch (mapping[StateIndex.indexOf(state)]) {
                case 1:
                    result = FlowErrorType.CLOSED_BY_USER;
                    break;
                case 4:
                    result = FlowErrorType.RESULT_UNKNOWN;
                    break;
                case 2:
                    result = FlowErrorType.UNHANDLED_FORM_ERROR;
                    break;
                case 3:
                    result = FlowErrorType.PAYMENT_TIMEOUT;
                    break;
                case 5:
                    break;
                // Any case number outside 1 to 5 throws NoWhenBranchMatchedException instead of
                // showing a result.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ((InternalRouter) this.router).showResult(new PaymentParameters(null, errorInfo, errorAction, false, result, sheetState, 9));
        } else if (error instanceof WithPaymentStatus) {
            WithPaymentStatus withPaymentStatus = (WithPaymentStatus) error;
            PaymentPayload paymentPayload = withPaymentStatus.payload;
            // The status code is turned into a throwable. Together with the payload message it
            // feeds the description, and when the state is not long pulling it also feeds the
            // animation.
            Throwable th2 = SheetHelpers.statusToThrowable(paymentPayload.statusCode);
            paymentResult = SheetHelpers.toErrorDescription(paymentPayload.message, th2);
            int statusCode = paymentPayload.statusCode;
            ActionState animationState3 = ActionStates.INSTANCE;
            if (!withPaymentStatus.isLongPulling) {
                ProductFormat.checkParameter("<this>", statusCode);
                animationState3 = SheetHelpers.toActionState(SheetHelpers.statusToThrowable(statusCode));
            }
            ErrorAction errorAction = new ErrorAction(screenType, animationState3);
            ProductFormat.checkParameter("<this>", statusCode);
            FlowErrorType result;
            // Status mapping cases 1 to 4 give the flow type directly; any other case throws
            // NoWhenBranchMatchedException, so handleError ends without showing a screen.
            switch (StatusWhenMappings.$EnumSwitchMapping$0[StateIndex.indexOf(statusCode)]) {
                case 1:
                    result = FlowErrorType.SUCCESSFUL_PAYMENT;
                    break;
                case 2:
                    result = FlowErrorType.CLOSED_BY_USER;
                    break;
                case 3:
                    result = FlowErrorType.UNHANDLED_FORM_ERROR;
                    break;
                case 4:
                    result = FlowErrorType.PAYMENT_TIMEOUT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ((InternalRouter) this.router).showResult(new PaymentParameters(null, paymentResult, errorAction, false, result, sheetState, 9));
        } else if (error instanceof WithPurchaseState) {
            WithPurchaseState withPurchaseState = (WithPurchaseState) error;
            PurchasePayload purchasePayload = withPurchaseState.payload;
            PurchaseState state = purchasePayload.state;
            KotlinIntrinsics.checkNotNullParameter("<this>", state);
            // The purchase state is converted to a throwable twice: once here for the animation,
            // and again below for the description.
            ActionState stateAnimation = SheetHelpers.toActionState(SheetHelpers.purchaseStateToThrowable(state));
            PurchaseState purchaseState = purchasePayload.state;
            Throwable th3 = SheetHelpers.purchaseStateToThrowable(purchaseState);
            paymentResult = SheetHelpers.toErrorDescription(purchasePayload.message, th3);
            ErrorAction errorAction = new ErrorAction(screenType, !withPurchaseState.isLongPulling ? stateAnimation : ActionStates.INSTANCE);
            KotlinIntrinsics.checkNotNullParameter("<this>", purchaseState);
            // Purchase results default to UNHANDLED_FORM_ERROR; only mapping cases 3, 4 and 5
            // count as a successful payment.
            FlowErrorType result = FlowErrorType.UNHANDLED_FORM_ERROR;
            switch (StatusWhenMappings.$SwitchMap$purchase$PurchaseState[purchaseState.ordinal()]) {
                case 3:
                case 4:
                case 5:
                    result = FlowErrorType.SUCCESSFUL_PAYMENT;
                    break;
                default:
                    break;
            }
            ((InternalRouter) this.router).showResult(new PaymentParameters(null, paymentResult, errorAction, false, result, sheetState, 9));
        }
    }
}
