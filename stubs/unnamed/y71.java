// Stands for glance-appwidget's LayoutConfiguration under the name the first commit uses: b the layout ids, e the ids in use, nextIndex the next id to give.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class y71 {
    public final Map b = new LinkedHashMap();
    public final Set e = new LinkedHashSet();
    public int nextIndex;
}
