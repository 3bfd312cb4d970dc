/*
 * Runs ListViewModel.search against the app's real component under Robolectric, with a quote id
 * held in saved state. Each test checks which quotes end up registered and which page is shown.
 * Test support is cleaned up after each test.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import motivation.apptem.bu.AppTestSupport
import motivation.apptem.bu.AppTestSupport.component
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = motivation.apptem.bu.QuotesApplication::class)
class ListViewModelTest {
    @After
    fun cleanUp() = AppTestSupport.cleanUp()

    private fun search(quoteId: String): QuoteListState = runBlocking {
        val app = component
        val model = ListViewModel(SavedStateHandle(mapOf("quoteId" to quoteId)), app.quoteRepository, app.quoteSource,
            app.sessionStore, app.localeResolver, app.settings, app.quoteFeed)
        // The feed holds the English quotes for the goals calm and healing.
        val feed = app.quoteRepository.loadQuotesByGoals(listOf(Goal("calm"), Goal("healing")), "en")
        model.search(feed, "en", false)
        // The shown page must always equal the model's selectedIndex.
        model.resultFlow.value!!.also { assertEquals(it.page, model.selectedIndex) }
    }

    @Test
    fun aRequestedQuoteAmongTheFirstThreeKeepsItsPlaceAndIsShown() {
        val state = search("q_calm_2")
        // q_calm_2 is already second in the feed, so the order stays and page 1 points at it.
        assertEquals(listOf("q_calm_1", "q_calm_2", "q_heal_1", "q_heal_2"), state.registered.map { it.id })
        assertEquals(1, state.page)
    }

    @Test
    fun aRequestedQuoteOutsideTheFeedIsFetchedAndShownFirst() {
        val state = search("q_conf_1")
        // q_conf_1 is not in the feed, so it is fetched and placed first. This pushes the others
        // back by one, and page 0 is shown.
        assertEquals(listOf("q_conf_1", "q_calm_1", "q_calm_2", "q_heal_1", "q_heal_2"), state.registered.map { it.id })
        assertEquals(0, state.page)
    }
}
