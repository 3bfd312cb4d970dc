package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The paywall's dispose effect: a restore result is not kept once the screen leaves. */
class ComposableWrapper(private val viewModel: PremiumViewModel, private val mode: Byte) : EffectFunction {
    override fun invoke(scope: Any?): Any = object : DisposableEffectResult {
        override fun dispose() {
            viewModel.dismissRestoreResult()
        }
    }
}
