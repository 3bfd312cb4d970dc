// Stands for Compose's PlatformOptimizedCancellationException (a CancellationException without a stack trace) under the name the first commit uses.
package unnamed;

import java.util.concurrent.CancellationException;

public class t52 extends CancellationException {
    public t52(String message, byte kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
