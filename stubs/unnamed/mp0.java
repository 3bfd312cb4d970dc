// Stands for androidx.core's FontRequestWorker.getFontSync (b), handing on to FontsContractCompat and TypefaceCompat.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import java.util.List;

public final class mp0 {
    private mp0() {}

    /** Fetches the requests in order; the first that gives a typeface wins. Failure codes are FontRequestCallback's. */
    public static lp0 b(String cacheId, Context context, List requests, int style) {
        for (Object request : requests) {
            FontsContractCompat.FontFamilyResult family;
            try {
                family = FontsContractCompat.fetchFonts(context, null, ((gp0) request).request);
            } catch (PackageManager.NameNotFoundException e) {
                return new lp0(-1);
            }
            if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                return new lp0(family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3);
            }
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, family.getFonts(), style);
            if (typeface != null) {
                return new lp0(typeface);
            }
        }
        return new lp0(-3);
    }
}
