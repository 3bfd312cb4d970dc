/*
 * Reflection-style property reference whose get dispatches on kind. Kind 3 returns the receiver's
 * simple class name. Every other kind casts the receiver to ValueSource and returns its getValue
 * result. resolve delegates to get, and asDescriptor hands back this same object.
 */
package unnamed;

// Property reference whose value is read from its receiver
public final class PropertyValueGetter extends PropertyReferenceBase implements ValueProperty {
    public final byte kind;

    public PropertyValueGetter(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.kind = b;
    }

    @Override
    public final Object resolve() {
        return get();
    }

    @Override
    public final ReflectedCallable asDescriptor() {
        // Calling getClass on the factory throws NullPointerException if it is null, so it acts as
        // a null check.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.receiver;
        switch (b) {
            case 0: return ((ValueSource) obj).getValue();
            case 1: return ((ValueSource) obj).getValue();
            case 2: return ((ValueSource) obj).getValue();
            // The only kind that does not need the receiver to be a ValueSource.
            case 3: return obj.getClass().getSimpleName();
            case 4: return ((ValueSource) obj).getValue();
            default: return ((ValueSource) obj).getValue();
        }
    }
}
