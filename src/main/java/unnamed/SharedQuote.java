package unnamed;

/** A quote as the share call reads it: its text. */
public final class SharedQuote {
    public final String text;

    public SharedQuote(String text) {
        this.text = text;
    }
}
