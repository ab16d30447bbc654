/*
 * Maps each emitted card list to a flow of invoice data. The invoice holder's createInvoiceFlow is
 * wrapped by CardsResponse.flowOf, and the result is returned inside a MappedFlow of kind 0 that
 * carries the list along. create copies the lambda with a fresh continuation and stores the
 * incoming list in L$0, invokeSuspend reads it back, and invoke chains the two.
 */
package app.cards;

import androidx.compose.material3.e2_2;
import model.CardsResponse;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CardsLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentViewModel this$0;

    public CardsLoadLambda(PaymentViewModel paymentViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardsLoadLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardsLoadLambda cardsLoadLambda = new CardsLoadLambda(this.this$0, continuation);
        cardsLoadLambda.L$0 = obj;
        return cardsLoadLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        Flow createInvoiceFlow = CardsResponse.flowOf(this.this$0.invoiceHolder.createInvoiceFlow());
        // Kind 0 makes MappedFlow pass values through a TaggedCollector tagged 3 that holds this
        // list.
        return new MappedFlow(createInvoiceFlow, list, 0);
    }
}
