package unnamed;

/** A web call answered with a non-2xx status other than 429; code is that status. */
public class HttpStatusException extends Exception {
    public final int code;

    public HttpStatusException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
