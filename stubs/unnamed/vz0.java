// Stands for kotlinx.coroutines' Incomplete job state under the name the first commit uses.
package unnamed;

public final class vz0 {
    public static final vz0 a = new vz0();

    private vz0() {}
}
