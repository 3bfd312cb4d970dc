package unnamed

/** The paywall's state: the chosen period, whether a restore runs, and the restore result to show. */
data class BillingPeriodState(
    @JvmField val selectedPeriod: BillingPeriod = BillingPeriod.ANNUAL,
    @JvmField val restoring: Boolean = false,
    @JvmField val restoreResult: RestoreResult? = null,
    @JvmField val premium: Boolean = false,
)
