/*
 * Handles each ProductItemEvent from the pay widget's loading flow. A DismissEvent posts
 * ErrorDismissAction, an ErrorState or ErrorEvent sends its throwable to
 * PaymentViewModel.handleError, which opens the error screen, and other events are ignored. create
 * stores the event in L$0 on a fresh copy and invoke runs it, returning Unit.
 */
package app.cards;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import payment.ErrorEvent;
import ui.productitem.DismissEvent;
import ui.productitem.ErrorState;
import ui.productitem.ProductItemEvent;

public final class ResultEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentViewModel this$0;

    public ResultEventLambda(PaymentViewModel paymentViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultEventLambda resultEventLambda = (ResultEventLambda) create((ProductItemEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is dropped and Unit returned directly.
        resultEventLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultEventLambda resultEventLambda = new ResultEventLambda(this.this$0, continuation);
        resultEventLambda.L$0 = obj;
        return resultEventLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProductItemEvent productItemEvent = (ProductItemEvent) this.L$0;
        // Checks run in order, so an event matching more than one type takes the first branch.
        boolean z = productItemEvent instanceof DismissEvent;
        PaymentViewModel paymentViewModel = this.this$0;
        if (z) {
            paymentViewModel.postAction(ErrorDismissAction.INSTANCE);
        } else if (productItemEvent instanceof ErrorState) {
            // ErrorState exposes its throwable as the cause field, ErrorEvent through getError();
            // both lead to the same error screen.
            PaymentViewModel.handleError(paymentViewModel, ((ErrorState) productItemEvent).cause);
        } else if (productItemEvent instanceof ErrorEvent) {
            PaymentViewModel.handleError(paymentViewModel, ((ErrorEvent) productItemEvent).getError());
        }
        // Unmatched event types reach here without posting anything.
        return Unit.INSTANCE;
    }
}
