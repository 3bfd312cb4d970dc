/*
 * Serves the built-in quotes for a language from a fixed in-memory map.
 */
package unnamed

/** The built-in catalogue ("default_" ids), per language; English where a language has none. */
class QuoteLocalSource {
    /**
     * Any language without an entry gets English: load("fr") returns the three English quotes.
     */
    fun load(lang: String): List<Quote> = defaults[lang] ?: defaults.getValue("en")

    companion object {
        // Exposes the map to Java as a static field with no getter.
        @JvmField
        val defaults: Map<String, List<Quote>> = mapOf(
            "en" to listOf(
                Quote("default_1", "Every day is a fresh start.", null),
                Quote("default_2", "Small steps still move you forward.", null),
                Quote("default_3", "You are stronger than you think.", null),
            ),
            "de" to listOf(
                Quote("default_1", "Jeder Tag ist ein neuer Anfang.", null),
                Quote("default_2", "Auch kleine Schritte bringen dich voran.", null),
                Quote("default_3", "Du bist stärker, als du denkst.", null),
            ),
        )
    }
}
