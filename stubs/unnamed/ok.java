// Stands for two Compose text types under one first-commit name: MultiParagraphIntrinsics (e text, f placeholders, i paragraph infos) and LayoutHelper (e the Layout, k the visible end).
package unnamed;

import android.text.Layout;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import androidx.compose.ui.text.android.LayoutHelper;

import java.util.ArrayList;

public final class ok {
    public Object e;
    public Object f;
    public Object i;

    public ok(Layout layout) {
        this.e = layout;
    }

    private ok() {}

    /** The library's intrinsics: its text, placeholders and per-paragraph infos. */
    public static ok of(MultiParagraphIntrinsics intrinsics) {
        ok result = new ok();
        result.e = new ce(intrinsics.getAnnotatedString());
        result.f = intrinsics.getPlaceholders();
        ArrayList infos = new ArrayList();
        for (ParagraphIntrinsicInfo info : intrinsics.getInfoList$ui_text_release()) {
            infos.add(new a22(new ea(info.getIntrinsics()), info.getStartIndex(), info.getEndIndex()));
        }
        result.i = infos;
        return result;
    }

    /** The line end moved back over the trailing spaces and line breaks, not before the line start. */
    public int k(int lineEnd, int lineStart) {
        Layout layout = (Layout) e;
        LayoutHelper helper = new LayoutHelper(layout);
        CharSequence text = layout.getText();
        while (lineEnd > lineStart && helper.isLineEndSpace(text.charAt(lineEnd - 1))) {
            lineEnd--;
        }
        return lineEnd;
    }
}
