/*
 * Refreshes through a new QuoteWidgetReceiver's widget, then updates each placed id in turn; with
 * no widgets placed, only the refresh runs.
 */
package unnamed

import android.content.Context
import motivation.apptem.bu.widget.QuoteWidget
import motivation.apptem.bu.widget.QuoteWidgetReceiver

/** Re-renders every placed quote widget. */
class WidgetRefresher(private val context: Context) {
    suspend fun refresh() {
        val widget = QuoteWidgetReceiver().widget
        widget.refresh(context)
        for (id in QuoteWidget.placedIds(context)) {
            widget.update(context, id)
        }
    }
}
