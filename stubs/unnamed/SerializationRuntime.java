// Stands for the same runtime helpers as RuntimeSupport under a second first-commit name.
package unnamed;

public class SerializationRuntime extends RuntimeSupport {
}
