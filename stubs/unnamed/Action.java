// Stands for kotlin's () -> Unit (a click or back callback) under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
