/*
 * Builds the settings screen once per navigation controller, wiring its row actions to billing
 * restore, theme cycling, sharing and external links opened as ACTION_VIEW intents, then draws it
 * in a Column.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import motivation.apptem.bu.R

/**
 * The settings route: SettingsScreen's rows with their actions. Its rows open the paywall and the
 * support form themselves; the links open the website and the terms, theme steps to the next theme.
 */
@Composable
fun SettingsRoute(app: AppComponent, nav: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember(nav) keeps one SettingsScreen, with its captured context and scope, until the
    // controller changes.
    val screen = remember(nav) {
        // Each link is a state holding an action that opens the given string resource as a URI.
        fun link(url: Int) = mutableStateOf({ context.view(context.getString(url)) })
        val none = mutableStateOf({})
        SettingsScreen(
            kp2(nav), scope, context,
            { scope.launch { app.billing.restore() } },
            none, link(R.string.website_url), none, link(R.string.website_url),
            { _: Any? ->
                scope.launch {
                    // Steps to the next ThemeMode in declaration order, wrapping from the last
                    // entry to the first through the modulo.
                    val next = ThemeMode.entries[(ThemeMode.of(app.settingsStore.theme.first()).ordinal + 1) % ThemeMode.entries.size]
                    // Stored as the lower-case name.
                    app.settingsStore.saveTheme(StoredOption(next.name.lowercase()))
                }
            },
            link(R.string.terms_url), { context.view(context.getString(R.string.terms_url)) },
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            { scope.launch { app.share(context, context.getString(R.string.website_url)) } },
            { context.view("market://details?id=" + context.packageName) }
        )
    }
    // Draws the screen inside this Column's scope with no changed flags.
    Column { screen.invoke(this, currentComposer, 0) }
}

private fun Context.view(uri: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
