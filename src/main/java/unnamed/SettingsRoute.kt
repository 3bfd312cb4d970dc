package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import motivation.apptem.bu.R

/**
 * The settings route's screen: SettingsScreen with the app's row actions (restore through billing,
 * the theme stepping light, dark, auto, web pages, sharing and rating the app).
 */
@Composable
fun SettingsRoute(nav: NavController, billing: BillingController, store: SettingsStore) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val screen = remember(nav, billing) {
        fun none() = xq1.of(mutableStateOf({}))
        fun page(url: Int) = xq1.of(mutableStateOf({ context.open(context.getString(url)) }))
        SettingsScreen(kp2(nav), k30.of(scope) as k30, context, vr0 { scope.launch { billing.restore() } }, none(), page(R.string.help_url),
            none(), page(R.string.website_url), gs0 { scope.launch { store.saveTheme(z43(nextTheme(store.theme.first()))) } }, page(R.string.terms_url),
            vr0 { context.open(context.getString(R.string.privacy_url)) }, "1.0.0", vr0 { share(context) },
            vr0 { context.open("market://details?id=" + context.packageName) })
    }
    Column { screen.e(this, currentComposer, 0) }
}

private fun nextTheme(stored: String?): String = ThemeMode.entries[(ThemeMode.of(stored).ordinal + 1) % 3].name.lowercase()

private fun share(context: Context) {
    val text = context.getString(R.string.share_app_text, "https://play.google.com/store/apps/details?id=" + context.packageName)
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
