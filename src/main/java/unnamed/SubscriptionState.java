package unnamed;

/** The subscription state as it is stored: active, lifetime, plan interval and period, next transaction date, paid until, can cancel. */
public final class SubscriptionState {
    public final Boolean active;
    public final Boolean lifetime;
    public final String interval;
    public final Number period;
    public final String nextTransactionDate;
    public final String paidUntil;
    public final Boolean canCancel;

    public SubscriptionState(Boolean active, Boolean lifetime, String interval, Number period, String nextTransactionDate, String paidUntil, Boolean canCancel) {
        this.active = active;
        this.lifetime = lifetime;
        this.interval = interval;
        this.period = period;
        this.nextTransactionDate = nextTransactionDate;
        this.paidUntil = paidUntil;
        this.canCancel = canCancel;
    }
}
