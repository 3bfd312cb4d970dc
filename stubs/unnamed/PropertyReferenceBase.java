// Stands for kotlin.jvm.internal.PropertyReference0 (a bound property reference); its reflected form is asDescriptor.
package unnamed;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;

public abstract class PropertyReferenceBase extends PropertyReference0 implements ReflectedCallable {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract ReflectedCallable asDescriptor();

    @Override
    protected KCallable computeReflected() {
        return asDescriptor();
    }
}
