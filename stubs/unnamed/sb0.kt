// Stands for library statics R8 gathered under one name: l is kotlinx's asStateFlow (here the same flow), X compose ui's stringResource.
package unnamed

import androidx.compose.runtime.Composer

object sb0 {
    @JvmStatic fun l(flow: tu2): rc2 = flow as rc2

    @JvmStatic fun X(id: Int, composer: Composer): String = Strings.string(id, composer)
}
