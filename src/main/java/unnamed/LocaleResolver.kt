package unnamed

/** The app's language (LanguageResolver under its callers' name). */
class LocaleResolver(private val resolver: LanguageResolver = LanguageResolver()) {
    fun resolveLanguage(): String = resolver.resolveLanguage()

    fun appLanguage(): String = resolver.resolveLanguage()
}
