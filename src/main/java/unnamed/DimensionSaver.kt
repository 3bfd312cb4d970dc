package unnamed

class DimensionSaver(
    private val holder: DimensionHolder,
    private val width: Float,
    private val height: Float
) {
    /**
     * The mask stops sign extension from overwriting width. For example, 1f and 0f pack to
     * 0x3F80000000000000.
     */
    suspend operator fun invoke() {
        // Width goes into the high 32 bits, height into the low 32 bits
        val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        holder.target.save(packed)
    }
}
