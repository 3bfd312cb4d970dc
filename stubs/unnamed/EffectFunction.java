// Stands for compose runtime's DisposableEffectScope.() -> DisposableEffectResult under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EffectFunction extends Function1 {
}
