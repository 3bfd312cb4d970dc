// Stands for Compose's CompositionLocalMap under the name the first commit uses: holds the library's map (the runtime's interface is sealed).
package unnamed

import androidx.compose.runtime.CompositionLocalMap

class LocalsMap(@JvmField val map: CompositionLocalMap)
