// Stands for Compose's Constraints(...) factory with defaults (b) under the name the first commit uses.
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class b00 {
    private b00() {}

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // Mask bits 1, 2, 4, 8 put minWidth, maxWidth, minHeight, maxHeight at their defaults.
        return ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Constraints.Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }
}
