// Stands for compose runtime's Updater.set under the paywall's name; hands on to NodeUpdater.
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)
    @JvmStatic fun finishKeyHash(composer: Composer) = NodeUpdater.finishKeyHash(composer)
}
