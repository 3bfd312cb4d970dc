// Stands for kotlinx.serialization.json's stream reader (JavaStreamSerialReader) under the name the first commit uses; B is release.
package unnamed;

import java.io.InputStream;

public final class eh2 {
    public final InputStream stream;

    public eh2(InputStream stream) {
        this.stream = stream;
    }

    /** Releases the reader's buffers; the stream stays open for its owner. */
    public void B() {
    }
}
