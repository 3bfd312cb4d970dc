// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under a second first-commit name; see ContinuationBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
