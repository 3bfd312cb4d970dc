// Stands for glance-appwidget's LayoutProto.LayoutConfig (its layouts and next index) under the name the first commit uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class z91 {
    public final List<ba1> layouts = new ArrayList<>();
    public int nextIndex;

    /** The message's dynamic method; 5 makes a new builder. */
    public Object c(int method) {
        return new y91(new z91(), new z91());
    }

    public void s(int index) {
        nextIndex = index;
    }

    public void n() {
        layouts.clear();
    }

    public void m(ba1 layout) {
        layouts.add(layout);
    }
}
