// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame, interceptable by the library's dispatchers).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl implements ResumeTarget {
    public final ResumeHandle completion;

    public ContinuationBase(ResumeHandle completion) {
        super(completion);
        this.completion = completion;
    }
}
