// Stands for kotlin.coroutines.Continuation under a third first-commit name; see ResumeHandle.
package unnamed;

public interface b20 extends ResumeTarget {
}
