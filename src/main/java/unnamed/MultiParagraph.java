/*
 * Stacks the fragments from input.i one below another under one constraint, keeping a z12 entry
 * per laid-out paragraph with the paragraph, its text offset range, line range, top and bottom.
 * The constructor fills every field, and lines is ordered top to bottom. Queries pick an entry
 * with the vd0 helpers by global line, offset or y, convert to paragraph-local values, ask the
 * paragraph's y33 layout, then add back the entry's start offset or start line. The paint methods
 * draw entries in order, moving the canvas down by each paragraph height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class MultiParagraph {
    public final ok input;
    public final int maxWidth;
    /**
     * One z12 per laid-out paragraph, top to bottom; fragments after an early stop get no entry.
     */
    public final ArrayList lines;
    public final float width;
    public final float height;
    /**
     * Sum of textLayout.g over all entries, the exclusive bound checkLineIndex enforces.
     */
    public final int lineCount;
    /**
     * At least as long as input.f: one converted rect or null per placeholder, padded with nulls.
     */
    public final ArrayList placeholders;
    /**
     * True when the loop broke out, which textLayout.d can cause even on the last fragment.
     */
    public final boolean hasOverflow;

    public MultiParagraph(ok input, long constraints, int maxWidth, int paragraphMode) {
        this.input = input;
        this.maxWidth = maxWidth;
        // Only zero minimum width and height are accepted; any other value throws
        // IllegalArgumentException with the message below.
        if(!(a00.j(constraints) == 0 && a00.i(constraints) == 0)) {
            throw new IllegalArgumentException("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }

        ArrayList lines = new ArrayList();
        // Running line total across paragraphs; it becomes each entry's start line and finally
        // lineCount.
        int currentWidth = 0;
        float currentHeight = 0.0f;
        boolean shouldBreak = false;

        ArrayList fragments = (ArrayList) input.i;
        int i0 = 0;
        for(int size = fragments.size(); i0 < size; ++i0) {
            a22 info = (a22) fragments.get(i0);
            ea intrinsics = info.a;
            // Every paragraph gets the full constraint max width; only the height budget shrinks.
            int layoutMaxWidth = a00.h(constraints);
            float ceil = currentHeight;
            int maxHeight;
            // When a00.c holds, the height left is a00.g minus the rounded-up height used, clamped
            // at zero: a00.g of 100 after 37.2 used gives 100 - 38 = 62. Otherwise each paragraph
            // gets the full a00.g.
            if (a00.c(constraints)) {
                maxHeight = a00.g(constraints) - (int) (float) Math.ceil(ceil);
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = a00.g(constraints);
            }

            long constraint = b00.b(0, layoutMaxWidth, 0, maxHeight, 5);
            // The second argument is the line budget left: with maxWidth 10 after 4 lines, this
            // paragraph gets 6.
            aa paragraph = new aa(intrinsics, this.maxWidth - currentWidth, paragraphMode, constraint);

            float nextHeight = ceil + paragraph.f;
            y33 textLayout = paragraph.d;
            // End line of this entry: 4 earlier lines plus a 3-line paragraph gives 7.
            int endIndexWithoutNewlines = currentWidth + textLayout.g;
            // The entry holds the paragraph, the fragment's offset range info.b to info.c, its
            // line range and its vertical span ceil to nextHeight.
            lines.add(new z12(paragraph, info.b, info.c, currentWidth, endIndexWithoutNewlines, ceil, nextHeight));
            currentHeight = nextHeight;
            currentWidth = endIndexWithoutNewlines;
            // Later fragments get no entry once textLayout.d is set or maxWidth is used up exactly
            // before the last fragment; hasOverflow then records that the loop stopped early.
            if (textLayout.d || (endIndexWithoutNewlines == this.maxWidth && i0 != CollectionsKt.getLastIndex((ArrayList) this.input.i))) {
                shouldBreak = true;
                break;
            }
        }

        // height is the summed paragraph heights; width is the constraint max width, not the
        // widest paragraph.
        this.height = currentHeight;
        this.lineCount = currentWidth;
        this.hasOverflow = shouldBreak;
        this.lines = lines;
        this.width = a00.h(constraints);

        // Calculate placeholders
        ArrayList placeholderRects = new ArrayList(this.lines.size());
        int linesInters = this.lines.size();

        int i;
        for(i = 0; i < linesInters; ++i) {
            z12 info = (z12)this.lines.get(i);
            List rectList = info.a.g;
            ArrayList rects = new ArrayList(rectList.size());

            int rectSize = rectList.size();
            for (int j = 0; j < rectSize; ++j) {
                dd2 rect = (dd2) rectList.get(j);
                rects.add(rect != null ? info.a(rect) : null);
            }
            placeholderRects.addAll(rects);
        }

        // handle placeholders that are not in text (not in layouts)
        if(placeholderRects.size() < ((List) this.input.f).size()) {
            int diff = ((List) this.input.f).size() - placeholderRects.size();
            ArrayList placeholderExtra = new ArrayList(diff);

            for(i = 0; i < diff; ++i) {
                placeholderExtra.add(null);
            }
            placeholderRects = iu.d0(placeholderRects, placeholderExtra);
        }

        this.placeholders = placeholderRects;
    }

    public static final void paint(MultiParagraph multiParagraph, gr canvas, long overrideColor, mp2 style, p13 shadow, qf0 textDecoration) {
        // canvas.l() and canvas.i() bracket the loop; after each paragraph canvas.g(0, height) is
        // called so the next one draws below it without its own offset.
        canvas.l();
        ArrayList lines = multiParagraph.lines;
        int i0 = 0;

        for(int size = lines.size(); i0 < size; ++i0) {
            z12 info = (z12) lines.get(i0);
            info.a.e(canvas, overrideColor, style, shadow, textDecoration);
            canvas.g(0.0F, info.a.f);
        }
        canvas.i();
    }

    public static final void paintWithBrush(MultiParagraph multiParagraph, gr canvas, uo brush, float alpha, mp2 style, p13 shadow, qf0 textDecoration) {
        canvas.l();
        ArrayList lines = multiParagraph.lines;
        // A single entry or an it2 brush goes to pg2.r in one call; only a vo brush over several
        // paragraphs needs the per-paragraph shader work below.
        if(lines.size() <= 1) {
            pg2.r(multiParagraph, canvas, brush, alpha, style, shadow, textDecoration);
        } else if(brush instanceof it2) {
            pg2.r(multiParagraph, canvas, brush, alpha, style, shadow, textDecoration);
        } else if(brush instanceof vo) {
            int size = lines.size();
            int i0 = 0;
            float maxWidth = 0.0F;
            float totalHeight = 0.0F;

            for(; i0 < size; ++i0) {
                z12 info = (z12) lines.get(i0);
                aa paragraph = info.a;
                totalHeight += paragraph.f;
                maxWidth = Math.max(maxWidth, paragraph.c());
            }

            vo brushBitmap = (vo) brush;
            Float.floatToRawIntBits(maxWidth);
            Float.floatToRawIntBits(totalHeight);

            Shader shader = brushBitmap.c;
            Matrix matrixTransform = new Matrix();
            shader.getLocalMatrix(matrixTransform);

            // Each paragraph draws with a new vo around the same shader; after the canvas moves
            // down, the shader's local matrix is set to translate up by that paragraph's height,
            // replacing the matrix read above.
            int i1 = 0;

            for(size = lines.size(); i1 < size; ++i1) {
                z12 info = (z12) lines.get(i1);
                aa textLine = info.a;
                textLine.f(canvas, new vo(shader), alpha, style, shadow, textDecoration);

                canvas.g(0.0F, textLine.f);
                matrixTransform.setTranslate(0.0F, -textLine.f);

                shader.setLocalMatrix(matrixTransform);
            }

        } else {
            // Any other brush type is rejected.
            throw new NoWhenBranchMatchedException();
        }
        canvas.i();
    }

    /**
     * Requires the range start in [0, length) and end in [0, length]; index and offSet are state
     * shared by the ln callback that vd0.u runs with the entries and the range.
     */
    public final void getPathForRange(long range, float[] arrayOfPoints) {
        this.checkOffsetBounds(h43.f(range));
        this.checkOffsetInclusive(h43.e(range));
        id2 index = new id2();
        index.e = 0;
        hd2 offSet = new hd2();
        ln pathComponent = new ln(range, arrayOfPoints, index, offSet);

        vd0.u(this.lines, range, pathComponent);
    }

    /**
     * vd0.s picks the entry holding the global line; the local line is lineIndex minus the entry's
     * start line (5 - 3 = 2), and its top is shifted by the entry top f.
     */
    public final float getLineTop(int lineIndex) {
        this.checkLineIndex(lineIndex);
        ArrayList lines = this.lines;
        int index = vd0.s(lineIndex, lines);
        z12 info = (z12) lines.get(index);
        aa paragraph = info.a;
        index = lineIndex - info.d;
        float top = 0.0F + paragraph.d.d(index);
        return top + info.f;
    }

    /**
     * With visibleEnd, a line ellipsized at END ends where the ellipsis starts; otherwise ok1.k
     * combines the layout's line end and start. Without visibleEnd tl.e gives the end. The result
     * is shifted by the entry's start offset b.
     */
    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        this.checkLineIndex(lineIndex);
        ArrayList lines = this.lines;
        int index = vd0.s(lineIndex, lines);
        z12 info = (z12) lines.get(index);
        int localLine = lineIndex - info.d;
        aa paragraph = info.a;
        y33 tl = paragraph.d;

        if(visibleEnd) {
            Layout l = tl.f;
            ThreadLocal threadLocal = c43.a;

            if (l.getEllipsisCount(localLine) > 0 && tl.b == TextUtils.TruncateAt.END) {
                index = l.getLineStart(localLine);
                index += l.getEllipsisStart(localLine);
            } else {
                ok ok1 = tl.c();
                Layout e = (Layout)ok1.e;
                index = ok1.k(e.getLineEnd(localLine), e.getLineStart(localLine));
            }
        } else {
            index = tl.e(localLine);
        }

        index += info.b;
        return index;
    }

    /**
     * Maps a text offset to a global line: offsets at or past the text length use the last entry,
     * negatives the first, the rest vd0.r; info.d makes it local, f finds the line, and the
     * entry's start line is added.
     */
    public final int getLineStart(int offset) {
        int length = ((ce) this.input.e).f.length();
        ArrayList lines = this.lines;

        int index = offset >= length ? lines.size() - 1 : offset < 0 ? 0 : vd0.r(offset, lines);

        z12 info = (z12)lines.get(index);
        aa paragraph = info.a;
        int localOffset = info.d(offset);
        int lineOffset = info.d;

        index = localOffset;
        index = paragraph.d.f(index);

        return index + lineOffset;
    }

    /**
     * vd0.t picks the entry by y; an empty offset range answers with its start line. Otherwise y
     * is made relative to the top and truncated (130.7 at top 100 gives 30), offset by h, then
     * capped at g - 1; a layout with no lines gives 0.
     */
    public final int getLineIndexForVertical(float vertical) {
        ArrayList lines = this.lines;
        int index = vd0.t(lines, vertical);
        z12 info = (z12) lines.get(index);

        if (info.c - info.b == 0) {
            return info.d;
        } else {
            aa paragraph = info.a;
            float f = vertical - info.f;
            y33 textLayout = paragraph.d;

            int line;
            int textLength = (int) ((f - (float) 0));
            if (textLayout.g <= 0) {
                line = 0;
            } else {
                Layout layout = textLayout.f;
                line = textLength - textLayout.h;
                line = layout.getLineForVertical(line);
                line = Math.min(line, textLayout.g - 1);
            }

            return line + info.d;
        }
    }

    /**
     * Returns the paragraph-local right edge with no offset added, since entries are stacked only
     * vertically.
     */
    public final float getLineRight(int lineIndex) {
        this.checkLineIndex(lineIndex);
        ArrayList lines = this.lines;
        int index = vd0.s(lineIndex, lines);
        z12 info = (z12) lines.get(index);
        aa paragraph = info.a;
        index = lineIndex - info.d;
        float textRight = 0.0F + paragraph.d.h(index);

        return textRight;
    }

    /**
     * position packs x as float bits in the high 32 bits and y in the low 32; an entry with an
     * empty offset range answers with its start offset b.
     */
    public final int getOffsetForPosition(long position) {
        int y = (int) (position & 0xFFFFFFFFL);
        float f = Float.intBitsToFloat(y);

        ArrayList lines = this.lines;
        int index = vd0.t(lines, f);
        z12 info = (z12) lines.get(index);
        if (info.c - info.b == 0) {
            return info.b;
        } else {
            aa paragraph = info.a;
            int top = (int) (position >> 32);
            float x = Float.intBitsToFloat(top);
            f = Float.intBitsToFloat(y) - info.f;
            // position relative to the paragraph, packed as x in the high and y in the low 32 bits
            long localPosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(f) & 0xFFFFFFFFL;

            y33 textLayout = paragraph.d;
            int localY = (int) (Float.intBitsToFloat((int) (0xFFFFFFFFL & localPosition)) - 0.0F);
            Layout layout = textLayout.f;
            int bottom = layout.getLineForVertical(localY - textLayout.h);
            int line;
            // A y at or below the layout's last line maps to its full text length; otherwise x is
            // shifted by minus b(line) before getOffsetForHorizontal.
            if (bottom >= textLayout.g) {
                line = layout.getText().length();
            } else {
                float localX = Float.intBitsToFloat((int) (localPosition >> 32));
                line = layout.getOffsetForHorizontal(bottom, textLayout.b(bottom) * -1.0F + localX);
            }

            return line + info.b;
        }
    }

    public final long getRangeForRect(dd2 rect, int granularity, ks1 textInclusionStrategy) {
        ArrayList lines = this.lines;
        int startIndex = vd0.t(lines, rect.b);
        float startLineTop = ((z12) lines.get(startIndex)).g;
        float bottom = rect.d;

        // If the entry at the rect top already reaches the rect bottom, or is the last entry, only
        // its range is returned, made global by info.b(..., true).
        if (startLineTop >= bottom || startIndex == lines.size() - 1) {
            z12 info = (z12) lines.get(startIndex);
            return info.b(info.a.b(info.c(rect), granularity, textInclusionStrategy), true);
        }

        int endIndex = vd0.t(lines, bottom);
        // h43.b is the no-match value both scans compare against.
        long startRange = h43.b;

        // first paragraph from the top that yields a non-empty range
        while (h43.b(startRange, h43.b) && startIndex <= endIndex) {
            z12 info = (z12) lines.get(startIndex);
            startRange = info.b(info.a.b(info.c(rect), granularity, textInclusionStrategy), true);
            ++startIndex;
        }

        if (h43.b(startRange, h43.b)) {
            return h43.b;
        }

        // startIndex is already past the entry that gave startRange, so the bottom scan never
        // revisits it.
        long endRange = h43.b;

        // first paragraph from the bottom that yields a non-empty range
        while (h43.b(endRange, h43.b) && startIndex <= endIndex) {
            z12 info = (z12) lines.get(endIndex);
            endRange = info.b(info.a.b(info.c(rect), granularity, textInclusionStrategy), true);
            --endIndex;
        }

        if (h43.b(endRange, h43.b)) {
            return startRange;
        }
        // Start comes from startRange's high 32 bits, end from endRange's low 32 bits.
        return xb3.a((int) (startRange >> 32), (int) (0xFFFFFFFFL & endRange));
    }

    /**
     * Half-open: for a 10-character text offsets 0 to 9 pass and 10 throws.
     */
    public final void checkOffsetBounds(int offset) {
        boolean valid;
        ce annotatedText = (ce) this.input.e;
        if (!((valid = (offset >= 0 && offset < annotatedText.f.length())) ? true : false)) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + annotatedText.f.length() + ')');
        }
    }

    /**
     * Closed: for a 10-character text offset 10 also passes, as a range end needs.
     */
    public final void checkOffsetInclusive(int offset) {
        boolean offsetBounds;
        ce annotatedText = (ce) this.input.e;
        if (!((offsetBounds = (offset >= 0 && offset <= annotatedText.f.length())) ? true : false)) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + annotatedText.f.length() + ']');
        }
    }

    /**
     * Valid indices run 0 to lineCount - 1; with lineCount 0 every index throws.
     */
    public final void checkLineIndex(int lineIndex) {
        int lineCount = this.lineCount;
        boolean lineBounds = (lineIndex >= 0 && lineIndex < lineCount);
        if (!lineBounds) {
            throw new IllegalArgumentException("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ')');
        }
    }
}
