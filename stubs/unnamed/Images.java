// Stands for Compose foundation's Image composable under the name the first commit uses (draw).
package unnamed;

import androidx.compose.foundation.ImageKt;

public final class Images {
    private Images() {}

    /** Image(painter, no description, modifier, alignment, contentScale, alpha, no colour filter). */
    public static void draw(ImagePainter painter, ModifierChain modifier, AlignmentSpec alignment, ContentScaling contentScale, float alpha, UiComposer composer, int flags) {
        ImageKt.Image(painter.painter, null, modifier, alignment, contentScale, alpha, null, composer, flags, 0);
    }
}
