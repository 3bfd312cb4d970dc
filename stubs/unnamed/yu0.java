// Stands for glance-appwidget's GlanceAppWidgetReceiver as its lambdas call it: c resizes with new options, b runs an action.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface yu0 {
    Object c(k30 scope, Context context, int appWidgetId, Bundle options, b20 continuation);

    Object b(k30 scope, Context context, int appWidgetId, String actionKey, b20 continuation);
}
