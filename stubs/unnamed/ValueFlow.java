// Stands for kotlinx.coroutines.flow.Flow under the name the first commit uses; of() hands a library flow in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueFlow extends Flow<Object> {
    Object collect(ValueCollector collector, ResumeHandle continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collect(ValueCollector.of(collector), ResumeHandle.of(continuation));
    }

    /** The given flow as a ValueFlow: itself when it is one, else a view that collects it. */
    static ValueFlow of(Flow<?> flow) {
        if (flow instanceof ValueFlow) {
            return (ValueFlow) flow;
        }
        return (collector, continuation) -> ((Flow) flow).collect(collector, continuation);
    }
}
