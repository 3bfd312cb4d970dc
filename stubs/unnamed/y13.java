// Stands for kotlin.io's text helpers (Reader.readText as h) under the name the first commit uses.
package unnamed;

import java.io.Reader;

public final class y13 {
    private y13() {}

    public static String h(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
