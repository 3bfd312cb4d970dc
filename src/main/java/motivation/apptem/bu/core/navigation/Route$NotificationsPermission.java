/*
 * A navigation destination with no fields, reached through the singleton INSTANCE. The static
 * block builds INSTANCE and a lazy serializer holder from an initializer made with a byte
 * argument. serializer() reads that holder, and the other methods return values that are the same
 * for every instance.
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
public final class Route$NotificationsPermission implements NavigationRoute {
    public static final Route$NotificationsPermission INSTANCE;
    public static final Lazy serializerLazy;

    static {
        Route$NotificationsPermission instance = new Route$NotificationsPermission();
        INSTANCE = instance;
        RouteSerializerInitializer initializer = new RouteSerializerInitializer((byte) 6);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route$NotificationsPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash is consistent with equals, which treats every instance of this class
        // as equal.
        return -62241657;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "NotificationsPermission";
    }
}
