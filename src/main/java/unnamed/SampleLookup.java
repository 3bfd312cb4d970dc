/*
 * Two-argument function that samples a track at a float position against a fixed array of sample
 * points. The stored byte mode decides which boolean flag goes to ComponentBase.sample.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SampleLookup implements Function2 {
   public final byte mode;
   public final SamplePoint[] samples;

   public SampleLookup(SamplePoint[] samples, byte mode) {
      this.mode = mode;
      this.samples = samples;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      SamplePoint[] samples = this.samples;
      SampleTrack track = (SampleTrack) first;
      // The second argument must be a Float; a null or another type fails at this cast or at the
      // unboxing.
      float position = (Float) second;
      float result;
      // Mode 0 passes false; every other mode value passes true, so modes 1 and 7, for example,
      // behave identically.
      switch(mode) {
      case 0:
         result = ComponentBase.sample(track, false, samples, position);
         break;
      default:
         result = ComponentBase.sample(track, true, samples, position);
      }

      return result;
   }
}
