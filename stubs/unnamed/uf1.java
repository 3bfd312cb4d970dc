// Stands for kotlin's ListBuilder (a list being built) under the name the first commit uses.
package unnamed;

import java.util.ArrayList;

public final class uf1 extends ArrayList<Object> {
}
