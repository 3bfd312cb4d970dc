// Stands for kotlin's suspend CoroutineScope.() -> Unit (a LaunchedEffect block) under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2 {
}
