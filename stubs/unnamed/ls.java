// Stands for kotlin.text.Charsets (UTF_8 as a) under the name the first commit uses.
package unnamed;

import java.nio.charset.Charset;

public final class ls {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private ls() {}
}
