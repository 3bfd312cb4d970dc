// Stands for kotlin.jvm.internal.FunctionBase (a lambda with an arity) under the name the first commit uses.
package unnamed;

public interface HasArity extends kotlin.jvm.internal.FunctionBase {
}
