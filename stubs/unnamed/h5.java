// Stands for the libraries' well-known constants under the name the first commit uses (O: Compose's empty draw-cache parameters, density 1 and font scale 1).
package unnamed;

public final class h5 {
    public static final hp O = () -> new ea0() {
        @Override public float b() { return 1f; }
        @Override public float m() { return 1f; }
    };

    private h5() {}
}
