/*
 * Robolectric tests of the support form, composed from a SettingsViewModel wired to real stores
 * and a local FunctionsServer whose support-report handler keeps each report it accepts. They
 * cover Send staying off for empty and overlong messages, a successful send that clears the
 * message but keeps the email, a rate-limited send, and an overlong contact refused before any
 * request.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportFormTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val server = FunctionsServer.start()
    private val functions = AppFunctions.on(server)

    @After
    fun stop() = server.close()

    private fun viewModel(): SettingsViewModel {
        val context = rule.activity
        val store = SettingsStore.get(context)
        // The view model gets its own SettingsStore, API client and billing controller over the
        // activity context, with favorites fixed to a single id.
        return SettingsViewModel(context, RemoteSource(context), store, DefaultApiClient(store), FavoritesRepository(flowOf(setOf("q1"))),
            LocaleResolver(), BillingController(store))
    }

    private fun show(): SettingsViewModel = viewModel().also { rule.setContent { SupportScreen(it) } }

    /**
     * Fields are matched by label plus a set-text action, which tells them apart from plain text
     * with the same words.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction().and(hasText(label)))

    private fun waitFor(text: String) = rule.waitUntil(20_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun emptyMessageLeavesSendDisabled() {
        show()
        rule.onNodeWithText("Send").assertIsNotEnabled()
    }

    @Test
    fun overlongMessageShowsTheCounterAndStaysDisabled() {
        show()
        // 4001 characters is one over the limit, so the counter reads 4001 / 4000 and Send stays
        // disabled.
        field("Message").performTextInput("a".repeat(4001))
        rule.onNodeWithText("4001 / 4000").assertExists()
        rule.onNodeWithText("Send").assertIsNotEnabled()
    }

    @Test
    fun validMessageIsSentAndClearedKeepingTheContact() {
        show()
        rule.onNodeWithText("Question").performClick()
        field("Message").performTextInput("The widget stays empty")
        field("Email").performTextInput("me@example.com")
        rule.onNodeWithText("Send").assertIsEnabled().performClick()
        waitFor("Thank you! Your message was sent.")
        val report = functions.reports.single()
        // JsonObject values print as JSON, hence the quotes inside the expected strings; the
        // Question choice arrives as category question.
        assertEquals("\"The widget stays empty\"", report["message"].toString())
        assertEquals("\"question\"", report["category"].toString())
        // The counter back at 0 / 4000 shows the message was cleared after sending.
        rule.onNodeWithText("0 / 4000").assertExists()
        field("Email").assertTextContains("me@example.com")
    }

    @Test
    fun rateLimitedSendShowsItsError() {
        show()
        server.limitPerMinute = 0
        field("Message").performTextInput("Hello")
        rule.onNodeWithText("Send").performClick()
        waitFor("Too many messages. Please try again in a minute.")
    }

    @Test
    fun overlongContactIsInvalidWithoutCallingTheServer() {
        val viewModel = viewModel()
        // DeviceInfoUploader is invoked directly with a 201-character second field, skipping the
        // form; the result is expected to be SubmitError(INVALID) while the server's reports stay
        // empty.
        runBlocking { DeviceInfoUploader(viewModel, ViewState("Hi", "c".repeat(201), null, false, null)).invoke() }
        assertEquals(SubmitError(ErrorReason.INVALID), viewModel.uiState.value.result)
        assertTrue(functions.reports.isEmpty())
    }
}
