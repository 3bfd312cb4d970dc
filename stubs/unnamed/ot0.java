// Stands for protobuf-lite's GeneratedMessageLite.Builder under the name the first commit uses: e the message it started from, f the one being built.
package unnamed;

public class ot0 {
    public final Object e;
    public Object f;

    public ot0(Object e, Object f) {
        this.e = e;
        this.f = f;
    }

    /** copyOnWrite: f is already a private copy. */
    public final void d() {
    }

    public final Object b() {
        return f;
    }

    /** mergeFrom for LayoutConfig messages. */
    public static void e(Object target, Object source) {
        z91 to = (z91) target;
        z91 from = (z91) source;
        to.layouts.addAll(from.layouts);
        to.nextIndex = from.nextIndex;
    }
}
