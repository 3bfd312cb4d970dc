/*
 * Exception whose message depends on type: 1 picks the coroutine scope wording, any other value
 * the other wording.
 */
package unnamed;

public final class CompositionLeftException extends t52 {
    public CompositionLeftException(byte type) {
        super(type == 1
                ? "The coroutine scope left the composition"
                : "rememberCoroutineScope left the composition", (byte)(1));
    }
}
