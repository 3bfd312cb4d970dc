// Stands for compose runtime's Composer.Empty (the never-written slot marker) under the name the first commit uses.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerDefaults {
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerDefaults() {}
}
