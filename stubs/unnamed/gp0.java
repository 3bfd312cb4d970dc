// Stands for androidx.core's FontRequest as the font worker takes it (gp0 wraps the real request).
package unnamed;

import androidx.core.provider.FontRequest;

public final class gp0 {
    public final FontRequest request;

    public gp0(FontRequest request) {
        this.request = request;
    }
}
