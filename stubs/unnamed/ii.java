// Stands for glance's Session (one running widget composition) under the name the first commit uses.
package unnamed;

public interface ii {
}
