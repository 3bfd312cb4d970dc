// Holds the billing settings keys (subscription JSON l, one string m) under the name the first commit uses; a() is the holder's initialisation.
package unnamed;

public final class yf3 {
    public static i82 l;
    public static i82 m;

    private yf3() {}

    public static void a() {
        if (l == null) {
            l = i82.string("subscription");
            m = i82.string("billing_email");
        }
    }
}
