/*
 * Captures the arguments of one image draw so it can be passed as a two-argument content function;
 * each invoke turns the first argument into a composer and hands the stored painter, modifier,
 * alignment, scaling and alpha to Images.draw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
   public final ImagePainter painter;
   public final ModifierChain modifier;
   public final AlignmentSpec alignment;
   public final ContentScaling contentScale;
   public final float alpha;

   public ImageContent(ImagePainter painter, ModifierChain modifier, AlignmentSpec alignment, ContentScaling contentScale, float alpha, int changed) {
      this.painter = painter;
      this.modifier = modifier;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UiComposer composer = UiComposer.of(first);
      // Change flags are computed from a fixed constant on each call rather than taken from the
      // caller.
      int flags = ChangeFlags.update(441);
      Images.draw(painter, modifier, alignment, contentScale, alpha, composer, flags);
      return Unit.INSTANCE;
   }
}
