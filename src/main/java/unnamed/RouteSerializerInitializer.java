/*
 * Returns a kotlinx.serialization ObjectSerializer for one navigation route object, picked by the
 * byte tag given at construction. Each invoke builds a new serializer instance.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import motivation.apptem.bu.core.navigation.Route$AddWidget;
import motivation.apptem.bu.core.navigation.Route$Favorites;
import motivation.apptem.bu.core.navigation.Route$Language;
import motivation.apptem.bu.core.navigation.Route$NotificationsPermission;
import motivation.apptem.bu.core.navigation.Route$PlanLoading;
import motivation.apptem.bu.core.navigation.Route$PlanReveal;
import motivation.apptem.bu.core.navigation.Route$Questionnaire;
import motivation.apptem.bu.core.navigation.Route$Settings;
import motivation.apptem.bu.core.navigation.Route$Support;
import motivation.apptem.bu.core.navigation.Route$Welcome;

/** Builds the serializer of an object route, by the tag each route passes. */
public final class RouteSerializerInitializer implements Function0 {
    /**
     * Fixed per instance; picks the route in invoke.
     */
    private final byte tag;

    public RouteSerializerInitializer(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // Tags 3 to 12 map one-to-one to routes; any tag outside that range falls to default.
        switch (tag) {
            case 3: return route("AddWidget", Route$AddWidget.INSTANCE);
            case 4: return route("Favorites", Route$Favorites.INSTANCE);
            case 5: return route("Language", Route$Language.INSTANCE);
            case 6: return route("NotificationsPermission", Route$NotificationsPermission.INSTANCE);
            case 7: return route("PlanLoading", Route$PlanLoading.INSTANCE);
            case 8: return route("PlanReveal", Route$PlanReveal.INSTANCE);
            case 9: return route("Questionnaire", Route$Questionnaire.INSTANCE);
            case 10: return route("Settings", Route$Settings.INSTANCE);
            case 11: return route("Support", Route$Support.INSTANCE);
            case 12: return route("Welcome", Route$Welcome.INSTANCE);
            // An unmapped tag fails when invoke runs, not at construction.
            default: throw new IllegalArgumentException("Unknown route tag " + tag);
        }
    }

    private static ObjectSerializer route(String name, Object instance) {
        // The serial name is the fixed package prefix plus the route name, e.g. tag 4 gives the
        // prefix plus "Favorites" with the Favorites instance; no class annotations are attached.
        return new ObjectSerializer("motivation.apptem.bu.core.navigation.Route." + name, instance, new Annotation[0]);
    }
}
