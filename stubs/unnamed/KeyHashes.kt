// Stands for the key-hash step of compose ui's Layout (set the hash, then finish) under the paywall's name.
package unnamed

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: NodeSetter, target: Composer) {
        NodeUpdater.set(setter, composer, hash)
        NodeUpdater.finishKeyHash(target)
    }
}
