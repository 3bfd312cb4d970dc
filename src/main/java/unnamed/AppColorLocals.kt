package unnamed

/** The composition local of the app's extended colours, as the support form names it. */
object AppColorLocals {
    @JvmField val LOCAL_COLORS = LocalKey({ AppColors.LIGHT }, 0)
}
