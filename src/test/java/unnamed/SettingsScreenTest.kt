/*
 * Robolectric tests compose the settings screen inside a NavHost whose Support and Paywall
 * destinations only show a text, so a tap can be checked either as a recorded callback name or as
 * navigation. Every callback handed to SettingsScreen appends its name to calls. The first test
 * scrolls to each expected label, which fails if one is missing, and the second taps rows in order
 * and compares the recorded names.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import motivation.apptem.bu.core.navigation.`Route$Paywall`
import motivation.apptem.bu.core.navigation.`Route$Settings`
import motivation.apptem.bu.core.navigation.`Route$Support`
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val calls = mutableListOf<String>()

    /**
     * Some callbacks go in as MutableState holders and the rest as plain lambdas, matching what
     * each SettingsScreen parameter takes.
     */
    private fun state(name: String) = mutableStateOf({ calls += name })
    private fun action(name: String) = { calls += name }

    private fun show() = rule.setContent {
        val nav = rememberNavController()
        val scope = rememberCoroutineScope()
        NavHost(nav, startDestination = `Route$Settings`.INSTANCE) {
            composable<`Route$Settings`> {
                // The version string given here is what the screen shows as App version: 1.0.0.
                val screen = SettingsScreen(kp2(nav), scope, rule.activity, action("restore"), state("upgrade"), state("help"), state("support"),
                    state("about"), { _: Any? -> calls += "theme" }, state("terms"), action("privacy"), "1.0.0", action("share"), action("rate"))
                // SettingsScreen's result is itself invoked as content inside a Column, with the
                // current composer passed directly.
                Column { screen.invoke(this, currentComposer, 0) }
            }
            composable<`Route$Support`> { Text("Support form") }
            composable<`Route$Paywall`> { Text("Paywall") }
        }
    }

    @Test
    fun showsSectionsRowsAndVersion() {
        show()
        listOf("Purchases", "Upgrade to Premium", "Restore purchases", "Actions", "Help", "Contact support", "About", "Theme", "Terms of use",
            "Privacy policy", "Share the app", "Support us", "Rate the app", "Info and legal", "Leave feedback", "Website", "App version: 1.0.0")
            .forEach { rule.onNodeWithText(it).performScrollTo() }
    }

    @Test
    fun rowsReachTheirTargets() {
        show()
        // Leave feedback records rate, so the expected list pairs each label with the callback it
        // reaches rather than its own text.
        listOf("Help", "About", "Theme", "Terms of use", "Privacy policy", "Share the app", "Leave feedback")
            .forEach { rule.onNodeWithText(it).performScrollTo().performClick() }
        rule.onNodeWithText("Restore purchases").performScrollTo().performClick()
        // waitForIdle lets pending clicks settle before calls is compared.
        rule.waitForIdle()
        assertEquals(listOf("help", "about", "theme", "terms", "privacy", "share", "rate", "restore"), calls)
        rule.onNodeWithText("Contact support").performScrollTo().performClick()
        rule.onNodeWithText("Support form").assertExists()
        // Back is dispatched on the UI thread and pops the support form, so the settings list is
        // back for the next tap.
        rule.activity.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Upgrade to Premium").performScrollTo().performClick()
        rule.onNodeWithText("Paywall").assertExists()
    }
}
