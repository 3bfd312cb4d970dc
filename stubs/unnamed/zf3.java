// Stands for the app's web-call error (a message such as "rate limited", or the I/O failure as cause) under the name the first commit uses.
package unnamed;

public class zf3 extends Exception {
    public zf3(String message) {
        super(message);
    }

    public zf3(Throwable cause) {
        super(cause);
    }
}
