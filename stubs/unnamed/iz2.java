// Stands for compose ui's Int.sp (g, a TextUnit packed as a Long) under the name the first commit uses; see Units.
package unnamed;

public final class iz2 {
    private iz2() {}

    public static long g(int value) {
        return Units.sp(value);
    }
}
