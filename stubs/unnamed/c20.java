// Stands for kotlin.coroutines.Continuation under a fourth first-commit name; ResumeHandle.of's views are c20s.
package unnamed;

public interface c20 extends b20 {
}
