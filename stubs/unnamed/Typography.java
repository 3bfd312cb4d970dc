// Stands for compose ui's default TextStyle under the name the first commit uses.
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public static final TextStyle defaults = TextStyle.Companion.getDefault();

    private Typography() {}
}
