// Stands for Hilt's dagger.hilt.internal.GeneratedComponentManager under the name the first commit uses.
package unnamed;

public interface GeneratedComponentManager {
    Object generatedComponent();
}
