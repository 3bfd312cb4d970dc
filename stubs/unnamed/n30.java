// Stands for kotlinx.coroutines.CoroutineStart under the name the first commit uses; the values are the library's own.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class n30 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private n30() {}
}
