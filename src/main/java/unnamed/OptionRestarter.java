/*
 * Lets Compose rerun one BillingPeriodOption call by capturing that call's period, selection,
 * click action and changed flags and replaying them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one billing option with the arguments it was last called with. */
public final class OptionRestarter implements Function2<Composer, Integer, Unit> {
    public final BillingPeriod billingPeriod;
    public final boolean selected;
    public final Action action;
    public final int changed;
    public final byte mode;

    public OptionRestarter(BillingPeriod billingPeriod, boolean selected, Action action, int changed, byte mode) {
        this.billingPeriod = billingPeriod;
        this.selected = selected;
        this.action = action;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the force bit, so the option recomposes even when its arguments compare
        // equal. updateChangedFlags then adjusts the flags for a restart, and the Integer argument
        // is ignored.
        PremiumScreenKt.BillingPeriodOption(billingPeriod, selected, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
