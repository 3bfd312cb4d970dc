// Stands for androidx.activity.compose's default content layout params under the name the first commit uses.
package unnamed;

import android.view.ViewGroup;

public final class ViewParams {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
