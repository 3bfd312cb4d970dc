// Stands for kotlin's (E) -> Boolean predicate under the name the first commit uses.
package unnamed;

public interface ElementFilter extends kotlin.jvm.functions.Function1<Object, Boolean> {
}
