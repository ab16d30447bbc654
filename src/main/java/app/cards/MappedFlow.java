/*
 * Flow that forwards the delegate's values to the downstream collector through a TaggedCollector
 * carrying extra data. Kind 0 builds the collector with tag 3 and value cast to List; any other
 * kind uses tag 4 and value cast to ValueHolder. collect returns the suspension marker when the
 * delegate suspends, otherwise Unit.
 */
package app.cards;

import androidx.compose.material3.e2_2;
import compose.TaggedCollector;
import data.ValueHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow delegate;
    public final int kind;
    public final Object value;

    /**
     * kind picks the collect branch and fixes the type value must have; a mismatch throws
     * ClassCastException when collect runs.
     */
    public MappedFlow(Flow flowWrapper, Object obj, int i) {
        this.kind = i;
        this.delegate = flowWrapper;
        this.value = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        Flow flow2 = this.delegate;
        Object obj = this.value;
        switch (i) {
            case 0: {
                Object collect = flow2.collect(new TaggedCollector(flowCollector, 3, (List) obj), continuation);
                // Suspension is propagated unchanged; any completed result collapses to Unit.
                return collect == coroutineSingletons ? collect : unit;
            }
            default: {
                Object collect2 = flow2.collect(new TaggedCollector(flowCollector, 4, (ValueHolder) obj), continuation);
                return collect2 == coroutineSingletons ? collect2 : unit;
            }
        }
    }
}
