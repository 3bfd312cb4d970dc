// Stands for kotlinx's Flow.first (u, a suspend call) under the name the first commit uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class eb0 {
    private eb0() {}

    public static Object u(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
