/*
 * The two subscription periods the paywall offers. Each carries string resource ids for its title
 * and price, and the interval word that BillingController sends to checkout.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import motivation.apptem.bu.R;

/** The subscription periods the paywall offers, with their titles, prices and checkout names. */
public enum BillingPeriod {
    MONTHLY(R.string.billing_monthly, R.string.price_monthly, "month"),
    ANNUAL(R.string.billing_annual, R.string.price_annual, "year");

    /**
     * Built from values(), so the entries follow declaration order: MONTHLY, then ANNUAL.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int titleId;
    public final int priceId;
    public final String interval;

    BillingPeriod(int titleId, int priceId, String interval) {
        this.titleId = titleId;
        this.priceId = priceId;
        this.interval = interval;
    }
}
