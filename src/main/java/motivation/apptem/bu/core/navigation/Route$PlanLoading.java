/*
 * A field-less navigation destination shared as INSTANCE. Its serializer comes from a lazy holder
 * that is filled on the first serializer() call. Every instance compares equal, hashes to the same
 * constant and prints the route name.
 */
package motivation.apptem.bu.core.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.NavigationRoute;
import unnamed.RouteSerializerInitializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Route$PlanLoading implements NavigationRoute {
    public static final Route$PlanLoading INSTANCE;
    public static final Lazy serializerLazy;

    static {
        Route$PlanLoading instance = new Route$PlanLoading();
        INSTANCE = instance;
        RouteSerializerInitializer initializer = new RouteSerializerInitializer((byte) 7);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route$PlanLoading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1312544131;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        // With no fields to list, the text form is the bare route name, with no parentheses as in
        // Main or Paywall.
        return "PlanLoading";
    }
}
