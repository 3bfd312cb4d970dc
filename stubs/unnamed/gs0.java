// Stands for kotlin.jvm.functions.Function1 under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface gs0 extends Function1 {
}
