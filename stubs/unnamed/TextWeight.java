// Stands for compose ui's FontWeight constants under the name the first commit uses.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    public static final FontWeight bold = FontWeight.Companion.getBold();

    private TextWeight() {}
}
