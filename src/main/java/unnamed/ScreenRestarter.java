/*
 * Holds PremiumScreen's arguments and call flags so the Compose runtime can run the same call
 * again when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the paywall with the arguments it was last called with. */
public final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final byte mode;
    public final int changed;
    public final Action action;
    public final PremiumViewModel viewModel;

    public ScreenRestarter(byte mode, int changed, Action action, PremiumViewModel viewModel) {
        this.mode = mode;
        this.changed = changed;
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Uses the stored flags, not the runtime's Integer, with bit 0 set, passed through
        // updateChangedFlags before PremiumScreen reads them.
        PremiumScreenKt.PremiumScreen(action, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
