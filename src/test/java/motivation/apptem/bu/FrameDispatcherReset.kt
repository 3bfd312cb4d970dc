package motivation.apptem.bu

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric empties the main looper and the choreographer around each test. A coroutine that another thread
 * dispatches to Compose's main dispatcher just before that leaves the dispatcher sure that its run is still
 * posted: it never posts again, and every later Compose test in the JVM hangs. Before each test (this runs just
 * before the looper is emptied), such runs are marked as not posted, so the next dispatch posts them anew
 * (named in META-INF/services, so Robolectric calls it for every test).
 */
class FrameDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(dispatcher, false) }
        }
    }
}
