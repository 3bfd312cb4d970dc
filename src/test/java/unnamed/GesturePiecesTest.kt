/*
 * Tests scroll, fling, worker and gesture helpers, some called directly under Robolectric and some
 * composed through an activity-backed Compose rule. The direct tests share a frame clock whose
 * frames arrive at once, 16 ms apart. After each one, an After step flushes snapshot state.
 * OffsetAdjuster, FlingHandler's velocity queue and Launcher workers are checked without
 * composing. LazyListScrollAdapter lookups and scrolls, and runTask's reaction to a tap, are
 * checked inside real composition.
 */
package unnamed

import android.os.Looper
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity as UiVelocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GesturePiecesTest {
    /** A frame clock whose frames come at once, 16 ms apart. */
    private val clock = object : MonotonicFrameClock {
        var time = 0L
        // The left operand runs first, so time is already bumped when it is added. Frames
        // therefore come at 32, 48, 64 ms and so on, each 16 ms after the last.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L.also { time += it } + time)
    }

    /**
     * Scrolls here write Compose state outside any composition: apply it and run what that posts to
     * the main looper before the looper is reset, or later composing tests never get idle.
     */
    @After
    fun settleComposeState() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun offsetAdjusterScrollsAndFlingsOnlyWhenEnabled() = runBlocking {
        val fling = object : FlingBehavior {
            // Suspends once, then reports a quarter of the starting velocity as left over.
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                delay(1)
                return initialVelocity / 4
            }
        }
        val adjuster = OffsetAdjuster(hl2(ScrollState(0), Orientation.Vertical, false, fling), true)
        // The adjuster reports all 10 px of the leftover scroll as consumed.
        assertEquals(Offset(0f, 10f), adjuster.onPostScroll(Offset.Zero, Offset(0f, 10f), androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput))
        // The fling leaves 100 / 4 = 25 of the 100 velocity, so 75 is reported consumed.
        assertEquals(UiVelocity(0f, 75f), adjuster.onPostFling(UiVelocity.Zero, UiVelocity(0f, 100f)))
        adjuster.enabled = false
        // Once disabled, neither scroll nor fling is taken, so both report zero.
        assertEquals(Offset.Zero, adjuster.onPostScroll(Offset.Zero, Offset(0f, 10f), androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput))
        assertEquals(UiVelocity.Zero, adjuster.onPostFling(UiVelocity.Zero, UiVelocity(0f, 100f)))
    }

    @Test
    fun flingHandlerQueuesScrollableDeltasAndEndsInAFling() = runBlocking(clock) {
        val scroll = ScrollState(0)
        var flung: FlingVelocity? = null
        val handler = FlingHandler(OrientedScrollState(scroll, Orientation.Vertical, false),
            ViewConfigHolder(ViewConfiguration.get(RuntimeEnvironment.getApplication())), { flung = it }, EffectBehavior(Density(1f)))
        val state = handler.scrollState
        // Builds an event with one change per timestamp, each carrying the vertical delta y packed
        // by VelocityMath.pack.
        fun wheel(y: Float, vararg times: Long) = ScrollPointerEvent(times.map { ScrollPointerEvent.Change(VelocityMath.pack(0f, y), it) })
        // A turn the content cannot scroll by is not queued, so the run finds nothing to scroll or fling.
        handler.tryStartFling(wheel(1f, 100L))
        handler.runFlingAnimation(state, Velocity(0L, 0L, false), 6f, 1f)
        assertNull(flung)
        // An event of two changes is queued at its first change's time.
        assertTrue(handler.tryStartFling(wheel(-1f, 100L, 116L)))
        // Taking the queued item off the channel leaves the next run with an empty queue. Its
        // packed value is kept so the later scroll can be compared against it.
        val twoTurns = handler.velocityChannel.tryReceive().getOrNull()!!
        assertEquals(100L, twoTurns.timeMillis)
        // A turn that comes while the scroll runs is taken into it: the scroll goes by both turns.
        assertTrue(handler.tryStartFling(wheel(-1f, 100L)))
        // Launched so it arrives while runFlingAnimation is suspended on frames, which tests that
        // a mid-run turn joins the same scroll.
        launch { handler.tryStartFling(wheel(-1f, 116L)) }
        handler.runFlingAnimation(state, Velocity(0L, 0L, false), 6f, 1f)
        // Two separate -1 turns should scroll as far as the single two-change event. That event's
        // low 32 bits hold its float delta, read as an int position.
        assertEquals(Float.fromBits(twoTurns.value.toInt()).toInt(), scroll.value)
        assertNotNull(flung)
    }

    @Test
    fun workerVariantsRunFramesAndAnimations() = runBlocking(clock) {
        val animatable = Animatable(0f)
        // Worker kind 1 animates the held Animatable, and joining waits until it reaches 1.
        Launcher.launch(this, null, null, SuspendWorkerContinuation(lc(animatable), null, 1), 0).join()
        assertEquals(1f, animatable.value)
        val owner = xi1()
        var frames = 0
        val job = Launcher.launch(this, null, null, SuspendWorkerContinuation(owner, null, 0), 0)
        // The yield lets the launched worker start before anything is sent.
        yield()
        // The callback counts a frame and then clears itself from the owner, so a single send can
        // run it only once.
        owner.D = p52 { frames++; owner.D = null }
        owner.I!!.send()
        yield()
        assertEquals(1, frames)
        // The worker would otherwise keep the runBlocking scope waiting for its child, so it is
        // cancelled here.
        job.cancel()
    }
}

/** The gesture pieces that compose, under a Compose test rule (an activity launch). */
@RunWith(RobolectricTestRunner::class)
class GesturePiecesComposingTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun listAdapterMapsKeysAndScrollsOnlyToIndicesInRange() {
        val lazy = LazyListState()
        val keys = object : ItemKeys { override fun count() = 3; override fun keyAt(index: Int): Any = "k$index" }
        // The Unconfined scope runs anything ListState launches at once on the calling thread.
        val state = ListState(lazy, CoroutineScope(Dispatchers.Unconfined)) { keys }
        // Each item is as tall as the 40 dp list, so scrolling to index 2 makes it the first
        // visible item.
        rule.setContent { LazyColumn(Modifier.size(40.dp), lazy) { items(3) { Box(Modifier.size(40.dp)) } } }
        // Kind 0 maps a key to its index: 2 for k2, and -1 for a key not present.
        assertEquals(2, LazyListScrollAdapter(state, 0).invoke("k2"))
        assertEquals(-1, LazyListScrollAdapter(state, 0).invoke("x"))
        // Kind 1 rejects index 3, one past the last of three items.
        assertEquals("Can't scroll to index 3, it is out of bounds [0, 3)",
            assertThrows(IllegalArgumentException::class.java) { LazyListScrollAdapter(state, 1).invoke(3) }.message)
        // runOnIdle requests the scroll on the UI thread after composition, and waitForIdle lets
        // it settle before the index is read.
        assertEquals(true, rule.runOnIdle { LazyListScrollAdapter(state, 1).invoke(2) })
        rule.waitForIdle()
        assertEquals(2, lazy.firstVisibleItemIndex)
    }

    @Test
    fun gestureTasksReactToATap() {
        var taps = 0
        var presses = 0
        val state = object : GestureState {
            override fun onTap(offset: Offset) { taps++ }
            override fun onPress(change: PointerInputChange) { presses++ }
            override fun onDragStart(offset: Offset) = Unit
            override fun onDragEnd() = Unit
            override fun onDragCancel() = Unit
            override fun onDrag(amount: Offset) = Unit
        }
        rule.setContent {
            Box(Modifier.size(40.dp).testTag("box").pointerInput(0) {
                coroutineScope {
                    // The kind 2 worker runs runTask kind 0 inside the first pointer input's
                    // scope, and the second pointer input runs kind 1 directly. One click is
                    // expected to give one tap and one press.
                    Launcher.launch(this, null, null, SuspendWorkerContinuation(qy2(PointerInputEventHandler { runTask(state, 0) }, this@pointerInput), null, 2), 0)
                }
            }.pointerInput(1) { runTask(state, 1) })
        }
        rule.onNodeWithTag("box").performClick()
        rule.waitForIdle()
        assertEquals(1, taps)
        assertEquals(1, presses)
    }
}
