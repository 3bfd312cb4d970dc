/*
 * Both float getters read through densityProvider.b(), and createMeasurer wraps the given function
 * in a new le3, stores it in measurer and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityProvider implements ea0 {
    public hp densityProvider = h5.O;
    public le3 measurer;

    @Override
    public final float b() {
        return this.densityProvider.b().b();
    }
    @Override
    public final float m() {
        return this.densityProvider.b().m();
    }

    public final le3 createMeasurer(Function1 theme) {
        le3 label = new le3((byte) 8, false);
        label.f = theme;
        this.measurer = label;
        return label;
    }
}
