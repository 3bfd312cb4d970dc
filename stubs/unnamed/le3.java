// Stands for Compose's DrawResult under the name the first commit uses (f: the draw block it holds).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class le3 {
    public final byte kind;
    public final boolean flag;
    public Function1 f;

    public le3(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
