// Stands for glance-appwidget's GlanceAppWidgetReceiver as its lambdas call it: c resizes with new options, b runs an action.
// The continuation is typed Object so that Kotlin callers hand theirs in (a Java method ending in a Continuation is a suspend function to Kotlin).
package unnamed;

import android.content.Context;
import android.os.Bundle;
import kotlinx.coroutines.CoroutineScope;

public interface yu0 {
    Object c(CoroutineScope scope, Context context, int appWidgetId, Bundle options, Object continuation);

    Object b(CoroutineScope scope, Context context, int appWidgetId, String actionKey, Object continuation);
}
