package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a view model method as a click action: mode 4 is dismissRestoreResult. */
public final class BoundMethodReference extends FunctionReferenceImpl implements Action {
    public final byte mode;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ((PremiumViewModel) getBoundReceiver()).dismissRestoreResult();
        return Unit.INSTANCE;
    }
}
