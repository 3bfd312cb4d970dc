package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import java.util.Random
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompositionPiecesTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun imageContentDrawsThePainterThroughCompose() {
        val image = ImageContent(ImagePainter(ColorPainter(Color.Red)), ModifierChain.of(Modifier.size(10.dp).testTag("image")),
            AlignmentSpec.of(Alignment.Center), ContentScaling.of(ContentScale.Fit), 1f, 0)
        rule.setContent { image.invoke(currentComposer, 0) }
        rule.onNodeWithTag("image").assertExists()
    }

    @Test
    fun parentDefaultsReadTheDebugSwitchOnEveryCall() {
        val parent = object : CompositionParent() {
            override fun getFlags() = error("")
            override fun createSpec(data: InspectionData?) = error("")
            override fun create(reference: MovableReference?) = error("")
            override fun update(c: CompositionHandle?, r: ContentReference?, s: ContentState?) = error("")
            override fun resolve(c: CompositionHandle?, r: ContentReference?, content: Function2<*, *, *>?) = error("")
            override fun handle(scope: InvalidationScope?) = Unit
            override fun attach(c: CompositionHandle?) = Unit
            override fun detach(c: CompositionHandle?) = Unit
            override fun bind(c: CompositionHandle?, content: Function2<*, *, *>?) = Unit
            override fun release(c: CompositionHandle?) = Unit
        }
        assertEquals(1000L, parent.timeoutMillis)
        assertNull(parent.metadata)
        assertSame(CompositionLocalMap.Empty, parent.defaultTheme.map)
        assertEquals(false, parent.isDebugMode)
        isDebugInspectorInfoEnabled = true
        try {
            assertEquals(true, parent.isDebugMode)
        } finally {
            isDebugInspectorInfoEnabled = false
        }
    }

    @Test
    fun releaseScopeRestoresTheSavedStateOnlyForARegisteredScope() {
        val scope = object : InvalidationScope { override fun invalidate() = Unit }
        val saved = object : PausedState {}
        val tracker = RememberTracker().apply { scopeMap = ScopeMap(); savedStates = arrayListOf(saved) }
        ReleaseScopeOperation.INSTANCE.execute(OperationArgs(scope), null, null, tracker, null)
        assertNull(tracker.current)
        tracker.scopeMap!![scope] = true
        ReleaseScopeOperation.INSTANCE.execute(OperationArgs(scope), null, null, tracker, null)
        assertSame(saved, tracker.current)
        assertTrue(tracker.scopeMap!!.isEmpty() && tracker.savedStates!!.isEmpty())
    }

    @Test
    fun threadLocalDefaultsGiveAUiContextOnlyOnALooperThread() {
        val ui = ThreadLocalDefaults(0).get() as ExecutionContext
        assertTrue(ui[kotlinx.coroutines.CoroutineDispatcher] is UiDispatcher)
        assertNotNull(ui[MonotonicFrameClock])
        assertTrue(ThreadLocalDefaults(1).get() is Random)
        assertEquals(false, ThreadLocalDefaults(2).get())
        assertEquals(0L, ThreadLocalDefaults(3).get())
        var failure: Throwable? = null
        Thread { failure = runCatching { ThreadLocalDefaults(0).get() }.exceptionOrNull() }.apply { start(); join() }
        assertTrue(failure is IllegalStateException)
    }

    @Test
    fun densityFollowsTheProviderAndMeasurersHoldTheTheme() {
        val provider = DensityProvider()
        assertEquals(1f, provider.density)
        provider.densityProvider = hp { object : ea0 { override fun b() = 2f; override fun m() = 1.5f } }
        assertEquals(2f, provider.b())
        assertEquals(3f, provider.run { 1.5f.dp.toPx() })
        val theme = object : gs0 { override fun invoke(p1: Any?) = Unit }
        val measurer = provider.createMeasurer(theme)
        assertSame(theme, measurer.f)
        assertSame(measurer, provider.measurer)
    }

    @Test
    fun sampleLookupClampsInModeZeroAndWrapsOtherwise() {
        val samples = arrayOf(SamplePoint(0f, 0f), SamplePoint(10f, 100f))
        assertEquals(100f, SampleLookup(samples, 0).invoke(SampleTrack(10f), 15f))
        assertEquals(50f, SampleLookup(samples, 1).invoke(SampleTrack(10f), 15f))
    }

    @Test
    fun compositionLeftExceptionPicksItsMessage() {
        val left: CancellationException = CompositionLeftException(1)
        assertEquals("The coroutine scope left the composition", left.message)
        assertEquals("rememberCoroutineScope left the composition", CompositionLeftException(0).message)
    }
}
