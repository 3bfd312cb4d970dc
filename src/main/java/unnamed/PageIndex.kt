package unnamed

/** The feed's pages, one quote each: a stored position or an index clamped to the list. */
class PageIndex(val size: Int, val force: Boolean) {
    fun pageOf(position: Int): Int = if (size == 0) 0 else position.coerceIn(0, size - 1)

    fun indexOf(page: Int): Int? = if (size == 0) null else page
}
