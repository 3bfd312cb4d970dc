// Stands for compose ui's stringResource (X) under the name the first commit uses.
package unnamed

import androidx.compose.runtime.Composer

object sb0 {

    @JvmStatic fun X(id: Int, composer: Composer): String = Strings.string(id, composer)
}
