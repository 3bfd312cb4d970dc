// Stands for glance's SessionManager scope (its sessions by key in a) under the name the first commit uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ko2 {
    public final Map a = new LinkedHashMap();
}
