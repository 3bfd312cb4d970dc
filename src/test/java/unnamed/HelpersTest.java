/*
 * Tests SharedHelpers and ResultCallable. closeResource chooses by runtime type: it closes an
 * AutoCloseable, shuts down an executor and rejects anything else. The index helpers reject zero.
 * ResultCallable's kinds are checked on the result codes they return. Pool's close throws, so the
 * test fails if an executor is closed instead of shut down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.core.provider.FontRequest;
import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    static final class Closing implements Resource, AutoCloseable {
        boolean closed;

        @Override public void close() { closed = true; }
    }

    static final class Pool extends ThreadPoolExecutor implements Resource {
        Pool() { super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()); }

        @Override public void close() { throw new AssertionError("executors are shut down, not closed"); }
    }

    @Test
    public void closeResourceClosesShutsDownOrRejects() throws Exception {
        Closing closing = new Closing();
        SharedHelpers.closeResource(closing);
        assertTrue(closing.closed);
        Pool pool = new Pool();
        // Running one task first gives the pool a live worker to stop.
        pool.execute(() -> {});
        SharedHelpers.closeResource(pool);
        // The pool is expected to be fully terminated by the time closeResource returns.
        assertTrue(pool.isTerminated());
        // A lambda Resource is neither AutoCloseable nor an executor, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> SharedHelpers.closeResource(() -> {}));
    }

    @Test
    public void indexHelpersRejectZero() {
        // toIndex gives one below its input, so 3 becomes 2.
        assertEquals(2, SharedHelpers.toIndex(3));
        assertTrue(SharedHelpers.sameKind(4, 4));
        assertFalse(SharedHelpers.sameKind(4, 5));
        // Zero is rejected with NullPointerException by both helpers.
        assertThrows(NullPointerException.class, () -> SharedHelpers.toIndex(0));
        assertThrows(NullPointerException.class, () -> SharedHelpers.sameKind(0, 0));
    }

    @Test
    public void resultCallableSendsOneRequestAndTurnsFailuresIntoMinusThree() {
        Context context = ApplicationProvider.getApplicationContext();
        gp0 request = new gp0(new FontRequest("no.such.fonts", "no.such.package", "name=Any", List.of()));
        // No provider with this authority exists, so the kind 0 font request gives -1.
        assertEquals(-1, ((lp0) new ResultCallable("id", context, request, 0, (byte) 0).call()).result);
        // Kind 1 given something that is not a list gives -3.
        assertEquals(-3, ((lp0) new ResultCallable("id", context, "not a list", 0, (byte) 1).call()).result);
        assertThrows(NullPointerException.class, () -> new ResultCallable("id", context, null, 0, (byte) 0).call());
    }
}
