package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [next] with [state] bound to the coroutine context of the scope it is started in.
 */
class ForwardingCollector(
    private val next: suspend (ContextBoundState) -> Unit,
    private val state: StateHolder
) : suspend (CoroutineScope) -> Unit {

    /**
     * The context is taken from the scope passed in, not from the caller's own coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        next(ContextBoundState(state, scope.coroutineContext))
    }
}
