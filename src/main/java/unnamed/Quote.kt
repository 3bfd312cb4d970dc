package unnamed

/** A quote as the app shows it. */
data class Quote(val id: String, val text: String, val author: String?)
