// Stands for the bundled-content reader under the name the first commit uses: a opens its files (the app's assets), b is its Json.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class kp {
    public interface Files {
        InputStream open(String path) throws IOException;
    }

    public final Files a;
    public final o51 b;

    public kp(Files a, o51 b) {
        this.a = a;
        this.b = b;
    }
}
