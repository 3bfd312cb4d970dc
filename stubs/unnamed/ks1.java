// Stands for Compose's TextInclusionStrategy and kotlin's requireNotNull failure (i: throws IllegalArgumentException with the message) under the name the first commit uses.
package unnamed;

import androidx.compose.ui.text.TextInclusionStrategy;

public interface ks1 extends TextInclusionStrategy {
    static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
