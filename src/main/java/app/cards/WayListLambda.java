/*
 * For each pair of card list and CardsResponse, builds a CombinedFlow of kind 0 over the cards
 * holder's cardsState flow. Each cardsState value is then collected by a CardsCollector together
 * with that pair's list and response. create puts the pair in L$0 on a fresh copy, and invoke runs
 * create then invokeSuspend, returning the new flow.
 */
package app.cards;

import androidx.compose.material3.e2_2;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.CardsResponse;
import walletimpl.CardsHolderImpl;

public final class WayListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentViewModel this$0;

    public WayListLambda(PaymentViewModel paymentViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WayListLambda) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WayListLambda wayListLambda = new WayListLambda(this.this$0, continuation);
        wayListLambda.L$0 = obj;
        return wayListLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Pair cardsPair = (Pair) this.L$0;
        List list = (List) cardsPair.getFirst();
        CardsResponse cardsResponse = (CardsResponse) cardsPair.getSecond();
        // The cast throws ClassCastException if the view model's cardsHolder is not a
        // CardsHolderImpl.
        MutableStateFlow cardsState = ((CardsHolderImpl) this.this$0.cardsHolder).cardsState;
        e2_2 flowWrapper = new e2_2(13, cardsState);
        // Kind 0 selects the CardsCollector branch, which needs the List as first and the
        // CardsResponse as second.
        return new CombinedFlow(flowWrapper, list, cardsResponse, 0);
    }
}
