// Stands for Compose's TextLayout (the framework Layout a paragraph made) under the name the first commit uses.
package unnamed;

import android.text.Layout;
import android.text.TextUtils;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.android.TextLayout;

import java.lang.reflect.Field;

/** f the framework Layout, g line count, d whether lines were cut, b the ellipsis, h the top padding. */
public final class y33 {
    public final TextLayout layout;
    public final Layout f;
    public final int g;
    public final boolean d;
    public final TextUtils.TruncateAt b;
    public final int h;

    private y33(TextLayout layout, boolean ellipsis) {
        this.layout = layout;
        this.f = layout.getLayout();
        this.g = layout.getLineCount();
        this.d = layout.getDidExceedMaxLines();
        this.b = ellipsis ? TextUtils.TruncateAt.END : null;
        this.h = layout.getTopPadding$ui_text_release();
    }

    /** The TextLayout the library's paragraph keeps to itself. */
    public static y33 of(Paragraph paragraph) {
        try {
            Field field = AndroidParagraph.class.getDeclaredField("layout");
            field.setAccessible(true);
            return new y33((TextLayout) field.get(paragraph), ((AndroidParagraph) paragraph).getEllipsis());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public float d(int line) {
        return layout.getLineTop(line);
    }

    public int e(int line) {
        return layout.getLineEnd(line);
    }

    public int f(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float h(int line) {
        return layout.getLineBottom(line);
    }

    /** The line's horizontal padding: what TextLayout adds to the framework's left and right. */
    public float b(int line) {
        return layout.getLineLeft(line) - f.getLineLeft(line) + layout.getLineRight(line) - f.getLineRight(line);
    }

    /** The layout's helper for visible line ends. */
    public ok c() {
        return new ok(f);
    }
}
