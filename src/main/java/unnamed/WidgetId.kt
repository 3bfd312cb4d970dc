package unnamed

/** An app widget id as the widget's per-widget calls take it. */
data class WidgetId(val value: Int)
