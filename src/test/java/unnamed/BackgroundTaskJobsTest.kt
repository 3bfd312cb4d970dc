/*
 * Calls BackgroundTask's invoke directly, one tag per test, passing the receiver and argument
 * shapes that tag is given by its callers. Each test asserts on the returned value or on the jobs,
 * maps and lifecycle it passed in. The tag 1 and tag 9 tests use runBlocking so that real jobs and
 * scopes exist for the code to start and cancel.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** BackgroundTask's job tags (1, 2, 8, 9, 11) called as their callers call them, through invoke. */
class BackgroundTaskJobsTest {
    @Test
    fun tag1StartsOneJobAndTheNextCancelsTheOneBefore() = runBlocking {
        val slot = l40()
        val blocker = launch { awaitCancellation() }
        // A job that never finishes on its own is placed in slot.b first, so its cancellation can
        // be observed.
        slot.b.set(blocker)
        assertEquals(true, BackgroundTask(slot, null, 1).invoke(this, null))
        val first = slot.b.get() as Job
        // Yielding lets the blocker's cancellation complete before it is checked.
        yield()
        assertTrue(blocker.isCancelled)
        assertEquals(true, BackgroundTask(slot, null, 1).invoke(this, null))
        // A second call stores a new Job in place of the first one.
        assertNotSame(first, slot.b.get())
    }

    @Test
    fun tag2ComparesPositions() {
        // Receiver j50(5) against j50(3) gives true, against j50(7) gives false, and against a
        // bare pu2 also gives false.
        assertEquals(true, BackgroundTask(j50(5), null, 2).invoke(j50(3), null))
        assertEquals(false, BackgroundTask(j50(5), null, 2).invoke(j50(7), null))
        assertEquals(false, BackgroundTask(j50(5), null, 2).invoke(object : pu2 {}, null))
    }

    @Test
    fun tag8StoresTheNextIndexInMemoryAndOnlyTheLayoutsInUse() {
        val stored = z91().apply { nextIndex = 2 }
        val kept = da1()
        // Two da1 keys map to 1 and 4, and e holds only 4, so only kept should survive.
        val layouts = y71().apply { nextIndex = 5; b[da1()] = 1; b[kept] = 4; e.add(4) }
        val saved = BackgroundTask(layouts, null, 8).invoke(stored, null) as z91
        assertEquals(5, saved.nextIndex)
        // The result takes nextIndex 5 from layouts, not 2 from stored, and keeps only the pair
        // whose index is in e.
        assertEquals(listOf(kept to 4), saved.layouts.map { it.layout to it.layoutIndex })
    }

    @Test
    fun tag9ObservesALiveLifecycleAndCancelsForADestroyedOne() = runBlocking {
        lateinit var registry: LifecycleRegistry
        val owner = object : LifecycleOwner { override val lifecycle: Lifecycle get() = registry }
        registry = LifecycleRegistry.createUnsafe(owner)
        val live = Job()
        BackgroundTask(ke1(ve1(registry), live), null, 9).invoke(CoroutineScope(live), null)
        // A live lifecycle gets exactly one observer added.
        assertEquals(1, registry.observerCount)
        registry.currentState = Lifecycle.State.CREATED
        // Moving the lifecycle on to DESTROYED also ends the live job, as the last assertion
        // checks.
        registry.currentState = Lifecycle.State.DESTROYED
        val dead = Job()
        // A lifecycle that is already destroyed makes tag 9 cancel the job it is given.
        BackgroundTask(ke1(ve1(registry), dead), null, 9).invoke(CoroutineScope(dead), null)
        assertTrue(dead.isCancelled)
        assertFalse(live.isActive)
    }

    @Test
    fun tag11RunsTheBlockOnTheScopesDispatcherAndWaitsForIt() {
        @Suppress("UNCHECKED_CAST")
        val block = { _: Any?, continuation: Any? ->
            // Undispatched up to the yield, then on the scope's dispatcher.
            (suspend { yield(); Thread.currentThread().name }).startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
        }
        // The block suspends at the yield, and invoke still returns the string, so it waited for
        // the block to finish.
        val name = BackgroundTask(block, null, 11).invoke(CoroutineScope(Dispatchers.Default), null) as String
        // The thread name shows that the code after the yield ran on Dispatchers.Default.
        assertTrue(name, name.startsWith("DefaultDispatcher"))
    }
}
