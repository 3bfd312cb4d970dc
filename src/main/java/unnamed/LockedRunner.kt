package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LockedRunner(s: String) {

    val mutex = Mutex()
    val counterState = AtomicInteger()
    val updates: Flow<Unit> = flow { }

    val count: Int
        get() = counterState.get()

    /**
     * Suspends until the mutex is free. The lock stays held across the block's own suspensions and
     * is released even if the block throws.
     */
    suspend fun <T> withLock(block: suspend () -> T): T =
        mutex.withLock { block() }

    // Runs the block whether or not the lock was free; it is told which, and the lock is released only if taken.
    suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {

        val isLocked = mutex.tryLock()
        try {
            return block(isLocked)
        } finally {
            if (isLocked) {
                mutex.unlock()
            }
        }
    }
}
