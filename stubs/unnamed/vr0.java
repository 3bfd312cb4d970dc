// Stands for kotlin.jvm.functions.Function0 (a settings row's action) under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface vr0 extends Function0 {
}
