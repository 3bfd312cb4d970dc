// Stands for a state value compared by BackgroundTask tag 2 under the name the first commit uses.
package unnamed;

public interface pu2 {
}
