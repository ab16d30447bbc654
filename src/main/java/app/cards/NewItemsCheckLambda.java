/*
 * Handles each pair of card list and CardsResponse reaching the end of the view model's flow
 * chain. It scans the response's payment ways for one with status NEW and posts an
 * UpdateCardsAction with the response, the view model, the list, that flag and the selection mode
 * captured at construction. create makes a fresh copy holding the pair in L$0; invoke runs it.
 */
package app.cards;

import actions.UpdateCardsAction;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.CardStatus;
import model.CardsResponse;
import model.PaymentWay;

public final class NewItemsCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentViewModel this$0;
    /**
     * Fixed per instance and copied into every lambda create produces, so all updates from one
     * chain carry the same mode.
     */
    public final PaymentSelectionMode $selectionMode;

    public NewItemsCheckLambda(PaymentViewModel paymentViewModel, PaymentSelectionMode paymentSelectionMode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentViewModel;
        this.$selectionMode = paymentSelectionMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewItemsCheckLambda newItemsCheckLambda = (NewItemsCheckLambda) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit right away, so its result is dropped and Unit returned
        // directly.
        newItemsCheckLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NewItemsCheckLambda newItemsCheckLambda = new NewItemsCheckLambda(this.this$0, this.$selectionMode, continuation);
        newItemsCheckLambda.L$0 = obj;
        return newItemsCheckLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Pair cardsPair = (Pair) this.L$0;
        List list = (List) cardsPair.getFirst();
        // Stays false when ways is empty, so an empty response is posted with the flag false.
        boolean z = false;
        CardsResponse cardsResponse = (CardsResponse) cardsPair.getSecond();
        List collection = cardsResponse.ways;
        // true when any payment way has the NEW status
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator it = collection.iterator();
            // Stops at the first NEW entry; for ways whose second entry is NEW, the loop sets the
            // flag there and skips the rest.
            while (it.hasNext()) {
                if (((PaymentWay) it.next()).status == CardStatus.NEW) {
                    z = true;
                    break;
                }
            }
        }
        PaymentViewModel paymentViewModel = this.this$0;
        paymentViewModel.postAction(new UpdateCardsAction(cardsResponse, paymentViewModel, list, z, this.$selectionMode, 3));
        return Unit.INSTANCE;
    }
}
