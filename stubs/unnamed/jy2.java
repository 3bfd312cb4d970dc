// Stands for kotlin's SuspendLambda as the obfuscated code extends it: p is create, r is invokeSuspend.
// Continuations and scopes from the coroutine library reach p unchanged but for the b20/k30 view.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class jy2 extends SuspendLambdaBase implements b20 {
    public jy2(int arity, b20 completion) {
        super(arity, completion);
    }

    public abstract b20 p(b20 completion, Object value);

    public abstract Object r(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return p(ResumeHandle.of(completion), k30.of(value));
    }

    @Override
    public Continuation create(Continuation completion) {
        return p(ResumeHandle.of(completion), null);
    }
}
