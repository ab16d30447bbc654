/*
 * A suspending block, created per launch, that calls resumeCardsCoroutine on the view model and
 * finishes with Unit. It is a two-step state machine: label 0 starts the call, and label 1 handles
 * the resumption after a suspension.
 */
package app.cards;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block CardClickListener launches for "add card and pay": runs resumeCardsCoroutine on the view model.
 */
final class ResumeCardsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PaymentViewModel this$0;

    public ResumeCardsCoroutine(PaymentViewModel paymentViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeCardsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so one launch never shares label
        // state with another.
        return ((ResumeCardsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label moves to 1 before the call, so a later resume enters case 1 instead of
                // starting the call again.
                this.label = 1;
                if (ResumeCardsCoroutineKt.resumeCardsCoroutine(this.this$0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, obj holds the call's outcome; a failure is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
