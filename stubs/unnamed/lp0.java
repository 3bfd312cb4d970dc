// Stands for androidx.core's FontRequestWorker.TypefaceResult: a typeface, or a FontRequestCallback failure code.
package unnamed;

import android.graphics.Typeface;

public final class lp0 {
    public final Typeface typeface;
    public final int result;

    public lp0(int result) {
        this.typeface = null;
        this.result = result;
    }

    public lp0(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
