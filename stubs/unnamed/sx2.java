// Holds the device-id settings key under the name the first commit uses; a() is the holder's initialisation.
package unnamed;

public final class sx2 {
    public static i82 b;

    private sx2() {}

    public static void a() {
        if (b == null) {
            b = i82.string("device_id");
        }
    }
}
