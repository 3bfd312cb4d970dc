package unnamed;

/**
 * Base address of the web functions that BackgroundTask tag 14 calls (the function name is
 * appended). A setting: the system property "functions.base" when given; runs and tests point it
 * at the stand-in server.
 */
public final class FunctionsEndpoint {
    public static volatile String base = System.getProperty("functions.base", "https://api.example/.netlify/functions/");

    private FunctionsEndpoint() {}
}
