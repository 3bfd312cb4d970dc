package unnamed;

/** A stored option: code is what is written to the settings. */
public final class StoredOption {
    public final String code;

    public StoredOption(String code) {
        this.code = code;
    }
}
