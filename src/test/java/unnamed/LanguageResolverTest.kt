/*
 * Checks that LanguageResolver picks the language of the first supported app locale and falls back
 * to English. App locales are reset after each test so they do not leak.
 */
package unnamed

import androidx.core.os.LocaleListCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageResolverTest {
    @After
    fun reset() = AppLocales.set(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun firstSupportedAppLocaleWinsElseEnglish() {
        AppLocales.set(LocaleListCompat.forLanguageTags("fr-FR,de-AT"))
        // fr-FR comes first but is unsupported, so de-AT wins, reduced to its language de.
        assertEquals("de", LanguageResolver().resolveLanguage())
        AppLocales.set(LocaleListCompat.forLanguageTags("fr"))
        assertEquals("en", LanguageResolver().resolveLanguage())
    }
}
