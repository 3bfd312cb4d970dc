package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import motivation.apptem.bu.QuotesApplication
import motivation.apptem.bu.notifications.DailyQuoteWorker
import java.util.function.Supplier

/** The application's dependency graph: each object made once, on first use. */
class AppComponent(private val application: QuotesApplication) {
    @JvmField val deepLinks = DeepLinkHandler()
    val settings by lazy { SettingsRepository() }
    val contentInitializer by lazy { ContentInitializer() }
    val quoteRepository by lazy { QuoteRepository() }
    val localeResolver: LocaleResolver by lazy { PhSource }
    val quoteFeed by lazy { QuoteFeed(settings, quoteLoader, localeResolver) }
    val sessionStore by lazy { SessionStore() }
    val scheduler by lazy { Scheduler(application) }
    val quoteSource: QuoteSource by lazy { PhSource }
    val quoteLoader: QuoteLoader by lazy { PhSource }
    val notificationHelper by lazy { NotificationHelper(application) }
    val widgetUpdater by lazy { WidgetUpdater() }
    val billing by lazy { BillingController() }

    /** Stores the questionnaire's answers: the chosen goals' focus categories as the goals, then the feed follows them. */
    suspend fun saveAnswers(answers: Map<Int, List<Int>>) {
        val goals = answers[1].orEmpty()
            .flatMap { (ConcernOptions.goalQuestion.options[it] as QuestionOption).categories }
            .distinct()
            .map { Goal((it as FocusCategory).name.lowercase()) }
        settings.goals.value = goals
        quoteFeed.refresh()
    }

    suspend fun share(context: Context, quote: Quote) {}

    suspend fun toggleFavorite(quote: Quote) {}

    fun favoriteQuotes(): kotlinx.coroutines.flow.Flow<List<Quote>> = kotlinx.coroutines.flow.flowOf(emptyList())

    fun languages(): List<Pair<String, String>> = listOf("en" to "English")

    suspend fun setLanguage(code: String) {}

    @JvmField val quoteSourceProvider = Supplier { quoteSource }
    @JvmField val quoteLoaderProvider = Supplier { quoteLoader }
    @JvmField val notificationHelperProvider = Supplier { notificationHelper }
    @JvmField val billingProvider = Supplier { billing }
    @JvmField val widgetUpdaterProvider = Supplier { widgetUpdater }
    @JvmField val dailyQuoteWorkerProvider = Supplier<(Context, WorkerParameters) -> ListenableWorker> {
        { context, params -> DailyQuoteWorker(context, params, quoteSource, quoteLoader, localeResolver, notificationHelper, scheduler) }
    }
    @JvmField val widgetRefreshWorkerProvider = Supplier<(Context, WorkerParameters) -> ListenableWorker> {
        { context, params -> TODO() }
    }
}
