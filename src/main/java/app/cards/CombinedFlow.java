/*
 * Flow whose collect behaviour is chosen by kind. Kind 0 collects the delegate through a
 * CardsCollector built from the downstream collector, the List in first and the CardsResponse in
 * second. Any other kind treats first as a second Flow and second as a Function3, builds the
 * combine block from both flows and the downstream collector, and runs it in a scoped coroutine.
 * Either branch returns COROUTINE_SUSPENDED when the work suspended and Unit otherwise.
 */
package app.cards;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import me.u0_2;
import model.CardsResponse;

public final class CombinedFlow implements Flow {
    public final Flow delegate;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The meaning of first and second depends on kind, so callers must pass values whose types
     * match the branch or the casts in collect fail.
     */
    public CombinedFlow(Flow flow, Object obj, Object obj2, int i) {
        this.kind = i;
        this.delegate = flow;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Flow flow = this.delegate;
        switch (i) {
            case 0: {
                CardsCollector cardsCollector = new CardsCollector(flowCollector, (List) obj3, (CardsResponse) obj2);
                Object collect = flow.collect(cardsCollector, continuation);
                // Passes the suspension marker up so the caller suspends too; a completed
                // collection becomes Unit.
                return collect == coroutineSingletons ? collect : unit;
            }
            default: {
                // Only reached for kinds other than 0; first must be a Flow here, not the list
                // used by kind 0.
                Flow[] flowArr = {flow, (Flow) obj3};
                u0_2 arrayFactory = u0_2.k;
                da.n_2 transformBlock = new da.n_2((Function3) obj2, null, 2);
                ne.t_2 combineBlock = new ne.t_2(null, arrayFactory, transformBlock, flowCollector, flowArr);
                ne.v_2 scopeCoroutine = new ne.v_2(continuation, continuation.getContext());
                Object runScoped = od.a_2.B(scopeCoroutine, scopeCoroutine, combineBlock);
                // Reports the suspension to the debug probes before the marker is returned.
                if (runScoped == coroutineSingletons) {
                    DebugProbesKt.probeCoroutineSuspended(continuation);
                }
                if (runScoped != coroutineSingletons) {
                    runScoped = unit;
                }
                return runScoped == coroutineSingletons ? runScoped : unit;
            }
        }
    }
}
