/*
 * Continuation frame for SuspendingTask.execute. When resumed, it records the result, sets the
 * high bit of label and re-enters execute with itself, so execute can continue from the stored
 * label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendingTask owner;

    public SuspendingContinuation(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits that hold the
        // step number unchanged.
        label = label | Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
