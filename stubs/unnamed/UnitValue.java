// Stands for kotlin.Unit under a second first-commit name; instance is kotlin's own.
package unnamed;

public final class UnitValue {
    public static final Object instance = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
