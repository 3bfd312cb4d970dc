/*
 * Builds the app's object graph from QuotesApplication. Most services are lazy properties, created
 * on first access and then shared, and the Supplier fields hand them out without creating them
 * early. The worker factories build a new worker on each call. The class also holds app-level
 * actions the screens call: saving questionnaire and notification answers, sharing, favourites and
 * language choice.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import motivation.apptem.bu.QuotesApplication
import motivation.apptem.bu.notifications.DailyQuoteWorker
import motivation.apptem.bu.widget.WidgetRefreshWorker
import java.util.Locale
import java.util.function.Supplier

/** The application's dependency graph: each object made once, on first use. */
class AppComponent(private val application: QuotesApplication) {
    val context: Context get() = application
    @JvmField val deepLinks = DeepLinkHandler()
    val settingsStore by lazy { SettingsStore.get(application) }
    val contentInitializer by lazy { DataModule.remoteSource(application) }
    val quoteRepository by lazy { DataModule.quoteRepository(application) }
    val localeResolver by lazy { LocaleResolver() }
    val settings by lazy { SettingsRepository(settingsStore, localeResolver) }
    val quoteSource: QuoteSource by lazy { AppQuoteSource(settingsStore, quoteRepository) }
    val quoteLoader by lazy { QuoteLoader(quoteRepository) }
    val quoteFeed by lazy { QuoteFeed(settings, quoteLoader, localeResolver) }
    val sessionStore by lazy { SessionStore(DataModule.database(application)) }
    val scheduler by lazy { Scheduler(application) }
    val notificationHelper by lazy { NotificationHelper(application) }
    val widgetUpdater by lazy { WidgetUpdater(application) }
    val billing by lazy { BillingController(application) }

    /**
     * Each get reads the lazy property, so the first get creates the service and later gets return
     * the same instance.
     */
    @JvmField val quoteSourceProvider = Supplier { quoteSource }
    @JvmField val quoteLoaderProvider = Supplier { quoteLoader }
    @JvmField val notificationHelperProvider = Supplier { notificationHelper }
    @JvmField val billingProvider = Supplier { billing }
    @JvmField val widgetUpdaterProvider = Supplier { widgetUpdater }
    /**
     * Each call of the returned function builds a new DailyQuoteWorker from the shared services.
     */
    @JvmField val dailyQuoteWorkerProvider = Supplier<(Context, WorkerParameters) -> ListenableWorker> {
        { context, params -> DailyQuoteWorker(context, params, quoteSource, quoteLoader, localeResolver, notificationHelper, scheduler) }
    }
    @JvmField val widgetRefreshWorkerProvider = Supplier<(Context, WorkerParameters) -> ListenableWorker> {
        { context, params -> WidgetRefreshWorker(context, params, WidgetRefresher(context)) }
    }

    /**
     * Stores the questionnaire's answers as the settings: the goal question's focus categories as
     * the goals, the time question's answer as the reminder time, the daily quote on.
     */
    suspend fun saveAnswers(answers: Map<Int, List<Int>>) {
        // If question 1 has answers [0, 2], the categories of options 0 and 2 are merged,
        // duplicates are dropped, and each name is lower-cased into a Goal. Without a key 1 there
        // are no goals. Locale.ROOT keeps the lower-casing the same on every device locale.
        val goals = answers[1].orEmpty()
            .flatMap { (ConcernOptions.goalQuestion.options[it] as QuestionOption).categories }
            .distinct()
            .map { Goal((it as FocusCategory).name.lowercase(Locale.ROOT)) }
        val time = ConcernOptions.selectedOptionValue(answers, 3, ConcernOptions.timeQuestion)
        // Keeps the stored notification and language values and turns the daily quote on.
        settings.update { StoredSettings(goals, StoredOption(time), it.notifications, true, it.language) }
    }

    /** Stores whether notifications were allowed. */
    suspend fun saveNotifications(allowed: Boolean) {
        // Only the notification flag changes; goals, reminder, daily quote and language are
        // carried over.
        settings.update { StoredSettings(it.goalList, it.reminderOption, allowed, it.dailyQuote, it.language) }
    }

    /** Opens the platform's share sheet with the text (BackgroundTask tag 10). */
    suspend fun share(context: Context, text: String) {
        BackgroundTask(context, SharedQuote(text), null, 10).callSuspend(null)
    }

    suspend fun toggleFavorite(quote: Quote) = sessionStore.toggle(quote.id)

    /** The favourite quotes in the app's language. */
    fun favoriteQuotes(): Flow<List<Quote>> = combine(sessionStore.entries, settings.language) { ids, lang ->
        ids.mapNotNull { quoteRepository.findQuoteByKey(it, lang) }
    }

    /** The supported languages' codes with their names in their own language. */
    fun languages(): List<Pair<String, String>> = AppLanguages.SUPPORTED.map {
        // SUPPORTED is a raw list, so each item is cast to String. Each name uses its own locale,
        // so "de" is shown as "Deutsch".
        val locale = Locale.forLanguageTag(it as String)
        it to locale.getDisplayLanguage(locale).replaceFirstChar { c -> c.titlecase(locale) }
    }

    suspend fun setLanguage(code: String) {
        settings.setLanguage(code)
        quoteFeed.refresh()
    }
}
