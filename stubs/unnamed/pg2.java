// Stands for library statics R8 gathered under one name: j is kotlinx.coroutines' internal UNINITIALIZED symbol (combine's empty slot).
package unnamed;

public final class pg2 {
    public static final Object j = new Object() {
        @Override public String toString() { return "UNINITIALIZED"; }
    };

    private pg2() {}
}
