// Stands for Compose foundation's Image composable under the name the first commit uses (draw; image, where null or 0 take Image's defaults).
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class Images {
    private Images() {}

    /** Image(painter, no description, modifier, alignment, contentScale, alpha, no colour filter). */
    public static void draw(ImagePainter painter, ModifierChain modifier, AlignmentSpec alignment, ContentScaling contentScale, float alpha, UiComposer composer, int flags) {
        ImageKt.Image(painter.painter, null, modifier, alignment, contentScale, alpha, null, composer, flags, 0);
    }

    public static void image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed) {
        ImageKt.Image(painter, null, modifier == null ? Modifier.Companion : modifier, alignment == null ? Alignment.Companion.getCenter() : alignment,
                contentScale == null ? ContentScale.Companion.getFit() : contentScale, alpha == 0.0F ? 1.0F : alpha, null, composer, 0, 0);
    }
}
