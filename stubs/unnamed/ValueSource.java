// Stands for a holder with a value (compose's State.value) as the property getters read it.
package unnamed;

public interface ValueSource {
    Object getValue();
}
