// Stands for kotlinx's MutableStateFlow (value; h: compareAndSet) under the name the first commit uses.
package unnamed

interface tu2 {
    val value: Any?

    fun h(expect: Any?, update: Any?): Boolean
}
