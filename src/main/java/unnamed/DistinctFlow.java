/*
 * Flow that wraps an upstream flow and collects it through a DistinctCollector. Each collection
 * gets a last-value holder that starts at the shared empty sentinel, and the collector reads it to
 * decide what reaches the downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctFlow implements Flow {

    public final Flow upstream;

    public DistinctFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new holder per collect call, so separate collections don't share the last seen value.
        Ref.ObjectRef lastValue = new Ref.ObjectRef();
        lastValue.element = Sentinels.empty;
        DistinctCollector distinctCollector = new DistinctCollector(this, lastValue, collector);
        Object result = this.upstream.collect(distinctCollector, continuation);
        // Passes the suspension marker through when upstream suspended; otherwise completion is
        // reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
