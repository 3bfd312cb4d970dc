// Stands for kotlin.coroutines.Continuation under a second first-commit name; see ResumeHandle.
package unnamed;

public interface ResumeTarget extends ResumeHandle {
}
