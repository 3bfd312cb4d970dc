// Stands for compose runtime's rememberComposableLambda (B) under the name the first commit uses; the lambda is seen as a ks0.
package unnamed

import androidx.compose.runtime.Composer

object nr {
    @JvmStatic fun B(key: Int, block: Any, composer: Composer): ks0 {
        val lambda = ComposableLambdas.remember(key, block, composer) as (Composer, Int) -> Any?
        return ks0 { first, second -> lambda(first as Composer, second as Int) }
    }
}
