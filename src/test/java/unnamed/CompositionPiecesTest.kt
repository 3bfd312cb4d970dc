/*
 * Checks composition helpers in two groups under Robolectric. One group composes for real through
 * an activity-backed Compose rule; the other calls the pieces directly. The direct tests cover how
 * ReleaseScopeOperation hands a saved state back through a RememberTracker, what each
 * ThreadLocalDefaults kind yields and on which threads, and how DensityProvider reads density and
 * keeps the measurer it creates. They also check SampleLookup against ComponentBase.sample, with
 * and without wrap.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import java.util.Random
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The composition pieces that compose, under a Compose test rule (an activity launch). */
@RunWith(RobolectricTestRunner::class)
class CompositionPiecesComposingTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun imageContentDrawsThePainterThroughCompose() {
        // The 10 dp size and the test tag travel in through ModifierChain, so finding the tag
        // shows that the modifier reached the laid-out node.
        val image = ImageContent(ImagePainter(ColorPainter(Color.Red)), ModifierChain.of(Modifier.size(10.dp).testTag("image")),
            AlignmentSpec.of(Alignment.Center), ContentScaling.of(ContentScale.Fit), 1f, 0)
        // invoke is called with the live composer inside setContent, so the image composes like
        // any other content.
        rule.setContent { image.invoke(currentComposer, 0) }
        rule.onNodeWithTag("image").assertExists()
    }
}

@RunWith(RobolectricTestRunner::class)
class CompositionPiecesTest {
    @Test
    fun releaseScopeRestoresTheSavedStateOnlyForARegisteredScope() {
        val scope = object : InvalidationScope { override fun invalidate() = Unit }
        val saved = object : PausedState {}
        val tracker = RememberTracker().apply { scopeMap = ScopeMap(); savedStates = arrayListOf(saved) }
        // No scope is registered yet, so this call leaves current null. The saved state also stays
        // in the list, because the second call still finds it there.
        ReleaseScopeOperation.INSTANCE.execute(OperationArgs(scope), null, null, tracker, null)
        assertNull(tracker.current)
        // Registering the scope is what lets the next call move the saved state into current and
        // empty both the map and the saved list.
        tracker.scopeMap!![scope] = true
        ReleaseScopeOperation.INSTANCE.execute(OperationArgs(scope), null, null, tracker, null)
        assertSame(saved, tracker.current)
        assertTrue(tracker.scopeMap!!.isEmpty() && tracker.savedStates!!.isEmpty())
    }

    @Test
    fun threadLocalDefaultsGiveAUiContextOnlyOnALooperThread() {
        // Kind 0 needs a main looper, which the Robolectric test thread has. It builds a context
        // that holds a UiDispatcher and a frame clock.
        val ui = ThreadLocalDefaults(0).get() as CoroutineContext
        assertTrue(ui[kotlinx.coroutines.CoroutineDispatcher] is UiDispatcher)
        assertNotNull(ui[MonotonicFrameClock])
        // Kinds 1 to 3 give a Random, false and 0L respectively.
        assertTrue(ThreadLocalDefaults(1).get() is Random)
        assertEquals(false, ThreadLocalDefaults(2).get())
        assertEquals(0L, ThreadLocalDefaults(3).get())
        var failure: Throwable? = null
        // A plain new thread has no looper, so kind 0 throws IllegalStateException there.
        Thread { failure = runCatching { ThreadLocalDefaults(0).get() }.exceptionOrNull() }.apply { start(); join() }
        assertTrue(failure is IllegalStateException)
    }

    @Test
    fun densityFollowsTheProviderAndMeasurersHoldTheTheme() {
        val provider = DensityProvider()
        // The provider object reports b() = 2 and m() = 1.5. provider.b() passes the 2 through,
        // and toPx multiplies by that density, so 1.5 dp × 2 = 3 px.
        provider.densityProvider = hp { object : ea0 { override fun b() = 2f; override fun m() = 1.5f } }
        assertEquals(2f, provider.b())
        assertEquals(3f, provider.run { 1.5f.dp.toPx() })
        val theme = { _: Any? -> }
        // createMeasurer keeps the theme callback as f and also stores the measurer on the
        // provider, so later reads get the same object.
        val measurer = provider.createMeasurer(theme)
        assertSame(theme, measurer.f)
        assertSame(measurer, provider.measurer)
    }

    @Test
    fun sampleLookupSamplesWithoutWrapInModeZeroAndWithWrapOtherwise() {
        val samples = arrayOf(SamplePoint(0f, 0f), SamplePoint(10f, 100f))
        val track = SampleTrack(10f)
        // Each mode is compared with ComponentBase.sample rather than a fixed number, at input 15
        // with the same track and samples. Mode 0 must match wrap off, and mode 1 must match wrap
        // on.
        assertEquals(ComponentBase.sample(track, false, samples, 15f), SampleLookup(samples, 0).invoke(track, 15f))
        assertEquals(ComponentBase.sample(track, true, samples, 15f), SampleLookup(samples, 1).invoke(track, 15f))
    }
}
