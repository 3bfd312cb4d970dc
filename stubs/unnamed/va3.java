// Stands for kotlin.Unit (its single value a) under the name the first commit uses.
package unnamed;

public final class va3 {
    public static final va3 a = new va3();

    private va3() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
