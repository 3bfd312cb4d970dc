/*
 * Shows two simple screens: a list of the app's languages, where a tap applies the choice and then
 * calls back, and a how-to for the home-screen widget with a pin request when the launcher
 * supports one.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import motivation.apptem.bu.R
import motivation.apptem.bu.widget.QuoteWidgetReceiver

/** The supported languages; choosing one makes it the app's language. */
@Composable
fun LanguageScreen(app: AppComponent, onChosen: () -> Unit) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.language), style = MaterialTheme.typography.headlineSmall)
        // Each entry pairs a language code with the name shown on its button.
        app.languages().forEach { (code, name) ->
            TextButton(onClick = { scope.launch { app.setLanguage(code); onChosen() } }) { Text(name) }
        }
    }
}

/** Says how to add the widget, and asks the launcher to pin it where that is supported. */
@Composable
fun AddWidgetScreen() {
    val context = LocalContext.current
    val manager = AppWidgetManager.getInstance(context)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.add_widget), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.add_widget_text))
        // Without launcher support the button is left out and the text is the only guidance.
        if (manager.isRequestPinAppWidgetSupported) {
            // No extras and no success callback; the launcher asks the user to confirm before the
            // widget is added.
            Button(onClick = { manager.requestPinAppWidget(ComponentName(context, QuoteWidgetReceiver::class.java), null, null) }) {
                Text(stringResource(R.string.add_widget_pin))
            }
        }
    }
}
