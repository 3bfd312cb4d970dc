package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import motivation.apptem.bu.R;

/** The topics a support report can be about, in the order of the form's buttons. */
public enum SupportTopic {
    BUG(R.string.support_topic_bug),
    QUESTION(R.string.support_topic_question),
    IDEA(R.string.support_topic_idea);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int titleId;

    SupportTopic(int titleId) {
        this.titleId = titleId;
    }
}
