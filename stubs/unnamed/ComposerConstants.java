// Stands for compose runtime's Composer.Empty under a second first-commit name; see ComposerDefaults.
package unnamed;

public final class ComposerConstants {
    public static final Object EMPTY = ComposerDefaults.empty;

    private ComposerConstants() {}
}
