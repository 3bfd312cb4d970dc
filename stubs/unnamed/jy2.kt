// Stands for kotlin's SuspendLambda as the obfuscated code extends it: p is create, r is invokeSuspend, f the context.
// Continuations and scopes from the coroutine library reach p unchanged; r gets the raw
// result (a failure as kotlin's Result.Failure, for dc0.N). Kotlin so that Kotlin subclasses see invokeSuspend done.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class jy2(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    abstract fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun r(result: Any?): Any?

    val f: CoroutineContext
        get() = context

    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { dc0.failure(it) } ?: result.getOrNull())

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion as Continuation<Any?>, value) as Continuation<Unit>

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        p(completion as Continuation<Any?>, null) as Continuation<Unit>
}
