// Stands for a suspend function as compiled: execute takes its argument and its continuation frame
// (typed Object so that Kotlin implementations take it explicitly: a Java method ending in a Continuation is a suspend function to Kotlin).
package unnamed;

public interface SuspendingTask {
    Object execute(Object argument, Object continuation);
}
