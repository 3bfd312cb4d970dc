// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under a second first-commit name; see ContinuationBase.
package unnamed;

public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(ResumeHandle completion) {
        super(completion);
    }
}
