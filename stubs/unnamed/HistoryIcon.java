// Stands for material-icons' cached Icons.Outlined.History under the name the first commit uses.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class HistoryIcon {
    public static ImageVector cached;

    private HistoryIcon() {}
}
