// Stands for kotlin's collection helpers under the name the first commit uses (r: lastIndex).
package unnamed;

import java.util.List;

public final class ju {
    private ju() {}

    public static int r(List list) {
        return list.size() - 1;
    }
}
