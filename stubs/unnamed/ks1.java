// Stands for Compose's TextInclusionStrategy under the name the first commit uses.
package unnamed;

import androidx.compose.ui.text.TextInclusionStrategy;

public interface ks1 extends TextInclusionStrategy {
}
