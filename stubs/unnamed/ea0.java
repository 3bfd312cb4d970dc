// Stands for Compose's Density under the name the first commit uses (b: density, m: font scale).
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ea0 extends Density {
    float b();

    float m();

    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return m();
    }
}
