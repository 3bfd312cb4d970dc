/*
 * Holds the settings as saved, with nullable boxed values so that an unset option stays null
 * instead of taking a default.
 */
package unnamed;

import java.util.List;

/** The user's settings as they are stored: goals, reminder time, notifications, daily quote, language. */
public final class StoredSettings {
    public final List goalList;
    public final StoredOption reminderOption;
    public final Boolean notifications;
    public final Boolean dailyQuote;
    public final StoredOption language;

    public StoredSettings(List goalList, StoredOption reminderOption, Boolean notifications, Boolean dailyQuote, StoredOption language) {
        this.goalList = goalList;
        this.reminderOption = reminderOption;
        this.notifications = notifications;
        this.dailyQuote = dailyQuote;
        this.language = language;
    }

    @SuppressWarnings("unchecked")
    public List<Goal> getGoals() {
        // The cast does not check elements, so a non-Goal element only fails when a caller reads
        // it as a Goal.
        return (List<Goal>) goalList;
    }

    public String getReminderTime() {
        // A missing reminder option gives a null time, not an empty string.
        return reminderOption != null ? reminderOption.code : null;
    }
}
