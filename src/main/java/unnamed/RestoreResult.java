package unnamed;

/** The outcome of a restore, in the order the paywall's dialog reads it. */
public enum RestoreResult {
    SUCCESS,
    NO_SUBSCRIPTION,
    FAILED
}
