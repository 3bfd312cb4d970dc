package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** The languages the app has content for. */
public final class AppLanguages {
    public static final ArrayList SUPPORTED = new ArrayList<>(Arrays.asList("en", "de"));

    private AppLanguages() {}
}
