// Stands for the frame of OffsetAdjuster.i0 (a kotlin ContinuationImpl): h keeps the available velocity, i the result, k the label.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class vk2 extends ContinuationImpl {
    public final OffsetAdjuster owner;
    public long h;
    public Object i;
    public int k;

    public vk2(OffsetAdjuster owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        i = result;
        k |= Integer.MIN_VALUE;
        return owner.i0(0L, 0L, this);
    }
}
