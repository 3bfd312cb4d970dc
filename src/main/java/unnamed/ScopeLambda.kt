package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The continue action: opens the checkout of the selected period from the screen's scope. */
class ScopeLambda(private val scope: CoroutineScope, private val viewModel: PremiumViewModel, private val context: Context, private val mode: Byte) : Action {
    override fun invoke(): Any {
        scope.launch { viewModel.openCheckout(context) }
        return Unit
    }
}
