package unnamed;

import java.util.Collections;
import java.util.List;

/** An answer: its label (a string resource), the focus categories it stands for and its stored value. */
public final class QuestionOption {
    public final int label;
    public final List categories;
    public final String value;

    public QuestionOption(int label, List categories, String value) {
        this.label = label;
        this.categories = categories;
        this.value = value;
    }

    public QuestionOption(String value, int label) {
        this(label, Collections.emptyList(), value);
    }
}
