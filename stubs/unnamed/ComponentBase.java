// Stands for kotlin's ranges helpers (until) and a shared base class under the name the first commit uses.
package unnamed;

public class ComponentBase {
    /** start until end (end excluded), as kotlin's until. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
