// Stands for kotlinx.coroutines' internal NULL symbol: a value no flow emits.
package unnamed;

public final class Sentinels {
    public static final Object empty = new Object() {
        @Override public String toString() { return "NULL"; }
    };

    private Sentinels() {}
}
