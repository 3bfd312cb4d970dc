package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends ContinuationBase implements HasArity {
   public final byte arity;

   public SuspendLambdaBase(int arity, Continuation completion) {
      super(completion);
      // The arity is kept as a byte, so values above 127 wrap.
      this.arity = (byte) arity;
   }

   @Override
   public final int getArity() {
      return arity;
   }

   @Override
   public final String toString() {
      // Without a completion the lambda is rendered by LambdaRenderer; otherwise the base string
      // is used.
      if(this.completion == null) {
         return LambdaRenderer.render(this);
      }

      return super.toString();
   }
}
