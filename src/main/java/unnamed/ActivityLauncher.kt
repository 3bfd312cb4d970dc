/*
 * Calling invoke runs the stored composable lambda in its (Composer, Int) form, and that composes
 * AppNavHost for the activity.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import motivation.apptem.bu.MainActivity

/** Tag 16: MainActivity's composed content, the app's navigation host. */
class ActivityLauncher(private val activity: MainActivity, @Suppress("unused") private val tag: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { AppNavHost(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
