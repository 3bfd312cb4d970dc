// Stands for kotlin's collection functions under the name the first commit uses (d0: plus).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class iu {
    private iu() {}

    public static ArrayList d0(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
