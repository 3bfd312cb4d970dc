// Stands for kotlin.LazyThreadSafetyMode under a second first-commit name; see LazyInitMode.
package unnamed;

public final class LazyMode {
    public static final LazyInitMode PUBLICATION = LazyInitMode.PUBLICATION;

    private LazyMode() {}
}
