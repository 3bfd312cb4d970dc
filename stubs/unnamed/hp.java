// Stands for Compose's BuildDrawCacheParams under the name the first commit uses (b: its density).
package unnamed;

public interface hp {
    ea0 b();
}
