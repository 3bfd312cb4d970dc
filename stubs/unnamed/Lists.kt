// Stands for kotlin's collection builders (listOf) under the name the first commit uses.
package unnamed

object Lists {
    @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.toList()
    @JvmStatic fun of(items: Array<out Any?>): List<Any?> = items.toList()
    @JvmStatic fun single(item: Any?): List<Any?> = kotlin.collections.listOf(item)
}
