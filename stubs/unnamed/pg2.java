// Stands for library statics R8 gathered under one name: j is kotlinx.coroutines' internal UNINITIALIZED symbol (combine's empty slot); r is Compose's multi-paragraph drawing helper (each paragraph with the brush, moving down by its height).
package unnamed;

import java.util.ArrayList;

public final class pg2 {
    public static final Object j = new Object() {
        @Override public String toString() { return "UNINITIALIZED"; }
    };

    private pg2() {}

    public static void r(MultiParagraph multiParagraph, gr canvas, uo brush, float alpha, mp2 style, p13 shadow, qf0 decoration) {
        ArrayList lines = multiParagraph.lines;
        for (int i = 0; i < lines.size(); i++) {
            aa paragraph = ((z12) lines.get(i)).a;
            paragraph.f(canvas, brush, alpha, style, shadow, decoration);
            canvas.g(0.0F, paragraph.f);
        }
    }
}
