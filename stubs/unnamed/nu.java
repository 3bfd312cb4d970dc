// Stands for kotlin's addAll under the name the first commit uses (M: adds the first collection's elements to the second).
package unnamed;

import java.util.Collection;

public final class nu {
    private nu() {}

    public static boolean M(Collection elements, Collection target) {
        return target.addAll(elements);
    }
}
