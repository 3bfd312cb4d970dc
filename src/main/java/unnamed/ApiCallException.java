package unnamed;

/** A web call's failure: a message such as "rate limited", or the I/O failure as cause. */
public class ApiCallException extends Exception {
    public ApiCallException(String message) {
        super(message);
    }

    public ApiCallException(Throwable cause) {
        super(cause);
    }
}
