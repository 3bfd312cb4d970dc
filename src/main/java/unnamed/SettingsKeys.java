package unnamed;

/** The keys of the app's stored settings. */
public final class SettingsKeys {
    public static final i82 THEME = i82.string("theme");
    public static final i82 GOALS = i82.string("goals");
    public static final i82 REMINDER_TIME = i82.string("reminder_time");
    public static final i82 NOTIFICATIONS_ENABLED = i82.bool("notifications_enabled");
    public static final i82 DAILY_QUOTE_ENABLED = i82.bool("daily_quote_enabled");
    public static final i82 LANGUAGE = i82.string("language");
    public static final i82 DEVICE_ID = i82.string("device_id");
    public static final i82 SUBSCRIPTION = i82.string("subscription");
    public static final i82 BILLING_EMAIL = i82.string("billing_email");

    private SettingsKeys() {}
}
