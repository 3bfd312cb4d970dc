package motivation.apptem.bu.core.navigation;

import kotlinx.serialization.KSerializer;

import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.NavigationRoute;
import unnamed.RouteSerializerInitializer;
import unnamed.RuntimeSupport;
import kotlinx.serialization.Serializable;

/**
 * Route with no fields, shared through INSTANCE.
 */
@Serializable
public final class Route$Questionnaire implements NavigationRoute {
    public static final Route$Questionnaire INSTANCE;
    public static final LazyValue serializerLazy;

    static {
        Route$Questionnaire instance = new Route$Questionnaire();
        INSTANCE = instance;
        RouteSerializerInitializer initializer = new RouteSerializerInitializer((byte) 9);
        serializerLazy = RuntimeSupport.createLazy(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this class equals every other, so one created apart from INSTANCE
        // still matches it.
        if (!(obj instanceof Route$Questionnaire)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, kept consistent with equals because all instances are equal.
        return -1397556909;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Questionnaire";
    }
}
