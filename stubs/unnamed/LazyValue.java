// Stands for kotlin.Lazy under the name the first commit uses.
package unnamed;

public interface LazyValue extends kotlin.Lazy {
}
