// Stands for compose runtime's rememberComposableLambda (B) under the name the first commit uses; the lambda is seen as a Function2.
package unnamed

import androidx.compose.runtime.Composer

object nr {
    @JvmStatic fun B(key: Int, block: Any, composer: Composer): Function2<Any?, Any?, Any?> {
        val lambda = ComposableLambdas.remember(key, block, composer) as (Composer, Int) -> Any?
        return { first: Any?, second: Any? -> lambda(first as Composer, second as Int) }
    }
}
