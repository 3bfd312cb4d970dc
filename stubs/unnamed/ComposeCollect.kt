// Stands for compose runtime's collectAsState and DisposableEffect and lifecycle-compose's collectAsStateWithLifecycle under the name the first commit uses.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object ComposeCollect {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> {
        var state: State<*>? = null
        composer.call { state = flow.collectAsState() }
        return state!!
    }

    /**
     * The changed flags are ignored, and no minActiveState is passed, so collection always uses
     * the library default of Lifecycle.State.STARTED.
     */
    @JvmStatic fun collectAsStateWithLifecycle(flow: Flow<Any?>, initial: Any?, lifecycle: Lifecycle, composer: Composer, changed: Int): State<*> {
        var state: State<*>? = null
        composer.call { state = flow.collectAsStateWithLifecycle(initial, lifecycle) }
        return state!!
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun disposableEffect(key: Any?, effect: EffectFunction, composer: Composer, changed: Int) =
        composer.call { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
}
