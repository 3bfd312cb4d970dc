// Runs a composable block on a composer that Java code hands in; the stubs below use it to hand on to Compose.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
internal fun Composer.call(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}

/** The value as T without a checked cast (a Compose lambda implements every arity, which Kotlin's function casts reject). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.erased(): T = this as T
