package unnamed

/** The app's extended colours as the settings screen reads them: c is the secondary text colour. */
open class ik0(@JvmField val c: Long)
