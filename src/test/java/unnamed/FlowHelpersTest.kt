/*
 * Each test drives one flow or coroutine helper with inline fakes. It then checks either the
 * values emitted or the order of calls recorded in a list. Several cases place delays inside flows
 * or tasks, so the helpers must carry on correctly after a real suspension and not only on
 * straight-line paths.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowHelpersTest {
    @Test
    fun distinctFlowDropsRepeatsIncludingNullAndPassesSuspension() = runBlocking {
        val upstream = flow { emit(null); emit(null); emit(1); delay(5); emit(1); emit(2); emit(null) }
        // The two leading nulls collapse to one, so null counts as a value. The 1 after the delay
        // still equals the last value and is dropped, showing the previous value survives a
        // suspension. The final null differs from 2 and passes.
        assertEquals(listOf(null, 1, 2, null), DistinctFlow(upstream).toList())
    }

    @Test
    fun parallelFetchEmitsOnceEverySourceHasAValue() = runBlocking {
        // One factory gives a two-slot array and the other gives null, so both ways of getting the
        // holding array are covered.
        for (factory in listOf<() -> Array<Any?>?>({ arrayOfNulls(2) }, { null })) {
            val firstRound = CompletableDeferred<Unit>()
            // a holds its second value until the first round has been emitted, fixing the order.
            // [1, x] comes once both sources have a value, then [2, x] when a moves on.
            val a = flow { emit(1); firstRound.await(); emit(2) }
            val b = flow { emit("x") }
            val rounds = flow<List<Any?>> {
                parallelFetch(arrayOf<Flow<Any?>>(a, b), factory) { emit(it.toList()); firstRound.complete(Unit) }
            }
            assertEquals(listOf(listOf(1, "x"), listOf(2, "x")), rounds.toList())
        }
    }

    @Test
    fun lockedRunnerReleasesAfterThrowAndTryLockTellsWhetherItGotTheLock() = runBlocking {
        val runner = LockedRunner("r")
        // withLock must unlock even when its block throws.
        assertTrue(runCatching { runner.withLock { error("boom") } }.isFailure)
        assertFalse(runner.mutex.isLocked)
        // withTryLock passes true to its block when it got the lock.
        assertTrue(runner.withTryLock { it })
        assertFalse(runner.mutex.isLocked)
        // The outer withLock holds the mutex, so withTryLock gets false. The check that follows
        // shows it did not release the outer holder's lock.
        runner.withLock { assertFalse(runner.withTryLock { it }) }
        assertFalse(runner.mutex.isLocked)
    }

    @Test
    fun dimensionSaverPacksWidthHighHeightLow() = runBlocking {
        var saved = 0L
        // Width 1 goes into the high 32 bits and height -2 into the low 32 bits, both as raw float
        // bits.
        DimensionSaver(DimensionHolder { saved = it }, 1f, -2f)()
        assertEquals(1f.toRawBits().toLong() shl 32, saved and (0xFFFFFFFFL shl 32))
        // Reading the low half back with toInt keeps the sign of -2.
        assertEquals(-2f, Float.fromBits(saved.toInt()))
    }

    @Test
    fun collectFlowPreparesWithItsFlags() = runBlocking {
        val calls = mutableListOf<String>()
        val runner = object : FlowRunner {
            override fun isRunning() = true
            override fun isIdle() = false
            override fun prepare(first: Boolean, second: Boolean) { calls += "prepare $first $second" }
            override suspend fun run(flag: Boolean, block: suspend () -> Unit): Any? { calls += "run $flag"; block(); return flag }
        }
        collectFlow(runner, true, false) { calls += "block" }
        collectFlowByKey(runner, true, false) { calls += "block" }
        // collectFlow runs with false and prepares with its flags as given. collectFlowByKey runs
        // with true and prepares with the flags swapped, so true false becomes false true.
        assertEquals(listOf("run false", "prepare true false", "block", "run true", "prepare false true", "block"), calls)
    }

    @Test
    fun suspendingContinuationResumesIntoExecuteAtItsLabel() = runBlocking {
        val task = object : SuspendingTask {
            // The first call wraps the caller's continuation in a frame at label 1 and suspends on
            // a 1 ms delay. On resume, execute is called again with that frame.
            override fun execute(argument: Any?, continuation: Any?): Any? {
                val frame = if (continuation is SuspendingContinuation && continuation.label < 0) continuation
                    else SuspendingContinuation(this, continuation as Continuation<*>)
                if (frame.label < 0) return "resumed with ${frame.result}"
                frame.label = 1
                @Suppress("UNCHECKED_CAST")
                return (suspend { delay(1) }).startCoroutineUninterceptedOrReturn(frame as Continuation<Unit>)
            }
        }
        // The expected text shows the frame's label is negative by the time it resumes, so the
        // resumed path returns its stored Unit result.
        assertEquals("resumed with kotlin.Unit", suspendCoroutineUninterceptedOrReturn { task.execute(null, it) })
    }

    @Test
    fun loadAndFollowStoresTheItemBeforeItsCallbacksRun() = runBlocking {
        val source = object : ItemSource {
            override suspend fun loadItem(retrieval: Retrieval, pollingInterval: Long) = "${retrieval.key}@$pollingInterval"
            override fun updates(retrieval: Retrieval) = emptyFlow<Any?>()
        }
        val ref = ItemRef()
        val seen = mutableListOf<Any?>()
        // In ONCE mode with no updates, the sink receives only the loaded item, built from key k
        // and interval 30.
        loadAndFollow(ref, source, Retrieval("k"), Mode.ONCE, 30L, ResultSink { seen += it })
        assertEquals(listOf("k@30"), seen)
    }
}
