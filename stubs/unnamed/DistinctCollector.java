// Stands for kotlinx.coroutines' distinctUntilChanged collector (DistinctFlowImpl's inner collector), internal to the library.
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class DistinctCollector implements ValueCollector {
    public final DistinctFlow flow;
    public final MutableRef lastValue;
    public final ValueCollector downstream;

    public DistinctCollector(DistinctFlow flow, MutableRef lastValue, ValueCollector downstream) {
        this.flow = flow;
        this.lastValue = lastValue;
        this.downstream = downstream;
    }

    /** Hands a value on unless it equals the last one handed on. */
    @Override
    public Object emit(Object value, ResumeHandle continuation) {
        Object last = lastValue.value;
        if (last != Sentinels.empty && Objects.equals(last, value)) {
            return Unit.INSTANCE;
        }
        lastValue.value = value;
        return downstream.emit(value, continuation);
    }
}
