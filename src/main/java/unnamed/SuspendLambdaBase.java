package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase {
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
      // Without a completion the lambda is rendered by Reflection; otherwise the base string
      // is used.
      if(this.getCompletion() == null) {
         return Reflection.renderLambdaToString(this);
      }

      return super.toString();
   }
}
