// Stands for kotlin.reflect.KCallable under the name the first commit uses.
package unnamed;

public interface ReflectedCallable extends kotlin.reflect.KCallable {
}
