// Stands for the bundled-content reader under the name the first commit uses: the app's assets a and its Json b.
package unnamed;

import android.content.res.AssetManager;

public final class kp {
    public final AssetManager a;
    public final o51 b;

    public kp(AssetManager a, o51 b) {
        this.a = a;
        this.b = b;
    }
}
