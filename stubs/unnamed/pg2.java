// Stands for Compose's multi-paragraph drawing helper (r: each paragraph with the brush, moving down by its height) under the name the first commit uses.
package unnamed;

import java.util.ArrayList;

public final class pg2 {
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
