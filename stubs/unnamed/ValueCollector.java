// Stands for kotlinx.coroutines.flow.FlowCollector under the name the first commit uses; of() hands a library collector in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
    Object emit(Object value, ResumeHandle continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, ResumeHandle.of(continuation));
    }

    /** The given collector as a ValueCollector: itself when it is one, else a view that emits to it. */
    static ValueCollector of(FlowCollector collector) {
        if (collector instanceof ValueCollector) {
            return (ValueCollector) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
