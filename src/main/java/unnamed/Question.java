package unnamed;

import java.util.List;

/** An onboarding question: title and optional subtitle (string resources), its type and options. */
public final class Question {
    public final int title;
    public final Integer subtitle;
    public final QuestionType type;
    public final List options;

    public Question(int title, Integer subtitle, QuestionType type, List options) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.options = options;
    }
}
