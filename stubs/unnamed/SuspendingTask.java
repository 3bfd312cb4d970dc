// Stands for a suspend function as compiled: execute takes its argument and its continuation frame.
package unnamed;

public interface SuspendingTask {
    Object execute(Object argument, ResumeHandle continuation);
}
