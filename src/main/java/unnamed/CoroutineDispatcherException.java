package unnamed;

public final class CoroutineDispatcherException extends Exception {
    /**
     * The cause is kept here and also passed to super, so getCause returns the same throwable.
     */
    public final Throwable cause;

    public CoroutineDispatcherException(Throwable cause, TaskDispatcher dispatcher, ExecutionContext context) {
        // The message embeds the string forms of both the dispatcher and the context.
        super("Coroutine dispatcher " + ((Object) dispatcher) + " threw an exception, context = " + ((Object) context), cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
