package unnamed

import kotlinx.coroutines.CoroutineScope
import motivation.apptem.bu.MainActivity

/** Tag 8, launched on every stop: brings the placed widgets up to date with what the app changed. */
class ActivityStopTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val tag: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.widgets.updateAll()
    }
}
