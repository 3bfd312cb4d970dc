// Stands for compose runtime's Updater.set (apply a value to the current node when it changed) under the name the first commit uses.
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, setter.setter as Function2<Any?, Any?, Unit>)
        }
    }

    /** Compose applies the key hash inside set; nothing is left to do after it. */
    @JvmStatic fun finishKeyHash(composer: Composer) {}
}
