/*
 * Builds the settings screen's clickable rows. Each row group is a (Composer, Int) -> Unit object
 * whose invoke emits one or two SettingsRow calls inside composer.call, so a section can hold
 * groups as plain function values and invoke them in turn. A row's action is either a typed lambda
 * or an untyped value that run() unwraps, which lets a caller pass a State that holds the latest
 * callback. PrivacyOrRateRow and ShareOrFeedbackRow pick their row from mode, and links outside
 * the app go through Context.open.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import motivation.apptem.bu.R
import motivation.apptem.bu.core.navigation.`Route$Paywall`
import motivation.apptem.bu.core.navigation.`Route$Support`

/** One settings row: its title; a click runs its action. */
@Composable
internal fun SettingsRow(title: Int, action: () -> Unit) {
    // clickable comes before padding, so the touch target and its ripple cover the padded area
    // across the full width, not only the text.
    Text(stringResource(title), Modifier.fillMaxWidth().clickable(onClick = action).padding(horizontal = 16.dp, vertical = 14.dp))
}

/** Runs a row's callback, held directly or as the current value of a State. */
internal fun run(callback: Any?) {
    ((if (callback is State<*>) callback.value else callback) as () -> Any?).invoke()
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start an activity from a context that is not an activity, such
 * as an application context held by a row.
 */
internal fun Context.open(uri: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** Purchases (mode 2): upgrade opens the paywall, restore checks the purchase. */
class PurchaseRows(private val navigator: kp2, private val session: CoroutineScope, private val context: Context, private val onRestore: () -> Any?,
                   private val onUpgrade: Any, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // The paywall route is pushed before onUpgrade runs, and false is passed as the route's
        // only argument.
        SettingsRow(R.string.settings_upgrade) { navigator.navigate(`Route$Paywall`(false)); run(onUpgrade) }
        // Restore runs in a coroutine launched in session, so the click returns at once and the
        // callback runs later on that scope's dispatcher.
        SettingsRow(R.string.restore_purchases) { session.launch { run(onRestore) } }
    }
}

/** Help (mode 3). */
class HelpRow(private val onOpenHelp: Any, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { SettingsRow(R.string.settings_help) { run(onOpenHelp) } }
}

/** Contact support, which opens the support form, and about (mode 9). */
class SupportAboutRows(private val onContactSupport: Any, private val onOpenAbout: Any, private val navigator: kp2, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        SettingsRow(R.string.settings_contact_support) { navigator.navigate(`Route$Support`.INSTANCE); run(onContactSupport) }
        SettingsRow(R.string.settings_about) { run(onOpenAbout) }
    }
}

/** Theme, which switches to the next theme, and the terms (mode 0). */
class ThemeTermsRows(private val theme: (Any?) -> Any?, private val onTermsClick: Any, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // Unlike the other rows, theme is called directly with Unit as its argument instead of
        // going through run.
        SettingsRow(R.string.settings_theme) { theme.invoke(Unit) }
        SettingsRow(R.string.settings_terms) { run(onTermsClick) }
    }
}

/** Privacy (mode 2) or rate the app in the store (mode 3). */
class PrivacyOrRateRow(private val first: Any, private val second: Any, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // Mode 2 shows the privacy row with first; every other mode shows the rate row, for which
        // second must be a Context or the cast below throws.
        if (mode.toInt() == 2) {
            SettingsRow(R.string.settings_privacy) { run(first) }
        } else {
            val context = second as Context
            SettingsRow(R.string.settings_rate) { context.open("market://details?id=" + context.packageName) }
        }
    }
}

/** Share the app (mode 4) or leave feedback (mode 5). */
class ShareOrFeedbackRow(private val callback: () -> Any?, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // Only mode 4 gives the share title; any other mode, not just 5, gives feedback, and both
        // run the same callback.
        SettingsRow(if (mode.toInt() == 4) R.string.settings_share else R.string.settings_feedback) { run(callback) }
    }
}

/** The website (mode 26). */
class WebsiteRow(private val context: Context, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // The address is read from resources at click time, so it follows the string for the
        // current locale.
        SettingsRow(R.string.settings_website) { context.open(context.getString(R.string.website_url)) }
    }
}
