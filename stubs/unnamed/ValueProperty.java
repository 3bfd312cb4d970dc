// Stands for a property read as a value (kotlin's KProperty0 invoke) under the name the first commit uses.
package unnamed;

public interface ValueProperty {
    Object resolve();
}
