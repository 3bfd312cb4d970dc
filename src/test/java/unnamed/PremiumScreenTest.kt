package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsOffer() {
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = PremiumViewModel.factory(BillingController(rule.activity))
        }
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                PremiumScreenKt.PremiumScreen(object : Action { override fun invoke() = Unit }, null, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Unlimited quotes").assertExists()
        rule.onNodeWithText("Unlimited quotes in the widget").assertExists()
        rule.onNodeWithText("Best value").assertExists()
        rule.onNodeWithText("Monthly").performClick()
        rule.onNodeWithText("Restore purchases").performScrollTo().performClick()
        rule.waitForIdle()
        val vm = ViewModelProvider(owner)[PremiumViewModel::class.java]
        println("STATE " + vm.state.value)
        rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().forEach { println("ROOT " + it.config) }
        rule.onNodeWithText("No subscription found").assertExists()
    }
}
