package motivation.apptem.bu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.compositionContext
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.runBlocking
import motivation.apptem.bu.content.db.QuotesDatabase
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AppLocales
import unnamed.DataModule
import unnamed.Goal
import unnamed.SettingsStore
import unnamed.StoredSettings
import unnamed.StoredOption

/** Starts each test from a fresh install and drives the app as its user does. */
object AppTestSupport {
    /**
     * The data layer and WorkManager keep one instance per process: after a test they are dropped,
     * with the app's start tasks, so that the next test's app starts as a fresh install. The open
     * windows' compositions are disposed and their recomposers cancelled first, so that no frame work
     * of this test is left to the tests after it.
     */
    fun cleanUp() {
        val roots = windows()
        roots.flatMap(::composeViews).forEach(AbstractComposeView::disposeComposition)
        roots.forEach { (it.compositionContext as? Recomposer)?.cancel() }
        // Frames are let run, so the cancelled compositions finish here and not in a later test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The start tasks are let finish cancelling (at most 5 s), so none touches the next test's singletons.
        runBlocking { withTimeoutOrNull(5_000) { app.appScope.coroutineContext[Job]?.cancelAndJoin() } }
        listOf(SettingsStore::class.java to "instance", DataModule::class.java to "remote", DataModule::class.java to "repository")
            .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        QuotesDatabaseCompanionField.set(QuotesDatabase.Companion, null)
        listOf("sDelegatedInstance", "sDefaultInstance")
            .forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        AppLocales.set(LocaleListCompat.getEmptyLocaleList())
    }

    private val QuotesDatabaseCompanionField = QuotesDatabase.Companion.javaClass.getDeclaredField("instance").apply { isAccessible = true }

    val app: QuotesApplication get() = ApplicationProvider.getApplicationContext()

    val component: AppComponent get() = app.generatedComponent() as AppComponent

    /** Settings as onboarding leaves them. */
    fun onboarded(goals: List<String> = listOf("calm"), notifications: Boolean = true, dailyQuote: Boolean = true, language: String = "en") = runBlocking {
        SettingsStore.get(app).save(StoredSettings(goals.map(::Goal), StoredOption("morning"), notifications, dailyQuote, StoredOption(language)))
    }

    /** The root views of the open windows: activities', then dialogs over them. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    private fun composeViews(view: View): List<AbstractComposeView> = when (view) {
        is AbstractComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, MainActivity::class.java.name)).setup().get()

    /** Runs the main looper until [done] holds (background work goes on meanwhile), at most 10 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun texts(activity: MainActivity) = ScreenTexts.of(activity.window.decorView)

    fun waitForText(activity: MainActivity, text: String) = until { text in texts(activity) }

    fun click(activity: MainActivity, text: String) {
        waitForText(activity, text)
        ScreenTexts.click(activity.window.decorView, text)
    }
}
