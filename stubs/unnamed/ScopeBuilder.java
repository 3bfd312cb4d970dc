// Stands for kotlinx.coroutines' CoroutineScope(context) factory under the name the first commit uses.
package unnamed;

public final class ScopeBuilder {
    public static AppScope create(ScopeContext context) {
        return new AppScope(context.context);
    }
}
