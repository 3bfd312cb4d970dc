/*
 * Supplies per-thread initial values, chosen by kind. Kind 0 builds a UI coroutine context bound
 * to the calling thread's Looper and Choreographer. Kind 1 gives each thread its own Random, kind
 * 2 starts at FALSE, and every other kind starts at Long 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalDefaults extends ThreadLocal {
    public final byte kind;

    public ThreadLocalDefaults(byte b) {
        this.kind = b;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: // UI dispatcher context for the current looper thread
                Object main = UiDispatcher.main;
                Choreographer choreographer = Choreographer.getInstance();
                CoroutineContext context = null;
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    // The handler is built on this thread's own looper, so the dispatcher posts
                    // work back to the thread that first read the value.
                    Handler handler = Handlers.createAsync(myLooper);
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    // The context combines the dispatcher with its frame clock, so both can be
                    // looked up from one context.
                    context = Contexts.plus(dispatcher, dispatcher.frameClock);
                } else {
                    // With no looper, illegalState is called and context stays null.
                    Failures.illegalState("no Looper on this thread");
                }
                return context;
            case 1:
                return new Random();
            case 2:
                return Boolean.FALSE;
            default:
                return 0L;
        }
    }
}
