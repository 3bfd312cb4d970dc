// Stands for kotlinx.coroutines' distinctUntilChanged collector (DistinctFlowImpl's inner collector), internal to the library.
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctCollector implements FlowCollector {
    public final DistinctFlow flow;
    public final Ref.ObjectRef lastValue;
    public final FlowCollector downstream;

    public DistinctCollector(DistinctFlow flow, Ref.ObjectRef lastValue, FlowCollector downstream) {
        this.flow = flow;
        this.lastValue = lastValue;
        this.downstream = downstream;
    }

    /** Hands a value on unless it equals the last one handed on. */
    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = lastValue.element;
        if (last != Sentinels.empty && Objects.equals(last, value)) {
            return Unit.INSTANCE;
        }
        lastValue.element = value;
        return downstream.emit(value, continuation);
    }
}
