// Stands for the suspend lambda that scrolls a list to an index, handing on to the library's LazyListState.scrollToItem.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The kind argument is ignored, and the scroll always asks scrollToItem for a zero offset.
 */
public final class ScrollToIndexTask extends jy2 implements Function2 {
    public final ListState state;
    public final int index;
    public int label;

    public ScrollToIndexTask(ListState state, int index, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScrollToIndexTask) p((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public Continuation p(Continuation completion, Object value) {
        return new ScrollToIndexTask(state, index, completion, (byte) 0);
    }

    @Override
    public Object r(Object result) {
        if (label == 0) {
            dc0.N(result);
            label = 1;
            result = state.lazyState.scrollToItem(index, 0, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            dc0.N(result);
        }
        return Unit.INSTANCE;
    }
}
