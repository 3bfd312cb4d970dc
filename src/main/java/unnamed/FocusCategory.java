package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What the user wants to work on; each is one goal of the quotes (its id in lower case). */
public enum FocusCategory {
    CONFIDENCE,
    CALM,
    MOTIVATION,
    RELATIONSHIPS,
    HEALING,
    SUCCESS;

    public static final List<FocusCategory> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
