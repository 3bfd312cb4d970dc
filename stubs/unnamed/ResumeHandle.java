// Stands for kotlin.coroutines.Continuation under the name the first commit uses; of() hands a library continuation in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ResumeHandle extends Continuation<Object> {
    /** The given continuation as a b20: itself when it is one, else a view (also a c20) that hands every call on to it. */
    static b20 of(Continuation continuation) {
        if (continuation == null || continuation instanceof b20) {
            return (b20) continuation;
        }
        return new c20() {
            @Override public CoroutineContext getContext() { return continuation.getContext(); }
            @Override public void resumeWith(Object result) { continuation.resumeWith(result); }
            @Override public String toString() { return continuation.toString(); }
        };
    }
}
