// Stands for the list of type converters a Room DAO needs (EMPTY: none) under the name the first commit uses.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DaoInfo {
    public static final DaoInfo EMPTY = new DaoInfo(Collections.emptyList());

    public final List converters;

    public DaoInfo(List converters) {
        this.converters = converters;
    }
}
