// Stands for the app's web-call error for a non-2xx answer other than 429, carrying the status code a, under the name the first commit uses.
package unnamed;

public class ag3 extends Exception {
    public final int a;

    public ag3(int code) {
        super("HTTP " + code);
        this.a = code;
    }
}
