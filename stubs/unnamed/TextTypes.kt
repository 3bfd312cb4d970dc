// Stands for Compose ui-text's multi-paragraph pieces under the names the first commit uses, each holding or handing on to the library's own (Paragraph, Constraints, TextRange, Canvas, Brush, Shadow, ...).
package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints

/** Stands for Constraints' getters on a packed value. */
object a00 {
    @JvmStatic fun j(c: Long) = Constraints(c).minWidth
    @JvmStatic fun i(c: Long) = Constraints(c).minHeight
    @JvmStatic fun h(c: Long) = Constraints(c).maxWidth
    @JvmStatic fun g(c: Long) = Constraints(c).maxHeight
    @JvmStatic fun c(c: Long) = Constraints(c).hasBoundedHeight
}

/** Stands for ParagraphIntrinsics: holds the library's. */
class ea(@JvmField val a: ParagraphIntrinsics)

/** Stands for ParagraphIntrinsicInfo: intrinsics with the paragraph's start and end in the text. */
class a22(@JvmField val a: ea, @JvmField val b: Int, @JvmField val c: Int)

/** Stands for AnnotatedString: holds the library's; f is its text. */
class ce(@JvmField val text: AnnotatedString) {
    @JvmField val f: String = text.text
}

/** Stands for Compose's Rect: left a, top b, right c, bottom d. */
class dd2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun toRect() = Rect(a, b, c, d)

    fun translate(dy: Float) = dd2(a, b + dy, c, d + dy)
}

/** Stands for Compose's Canvas: l saves, g translates, i restores. */
class gr(@JvmField val c: Canvas) {
    fun l() = c.save()
    fun g(dx: Float, dy: Float) = c.translate(dx, dy)
    fun i() = c.restore()
}

/** Stands for DrawStyle. */
class mp2(@JvmField val a: DrawStyle)

/** Stands for Shadow. */
class p13(@JvmField val a: Shadow)

/** Stands for TextDecoration. */
class qf0(@JvmField val a: TextDecoration)

/** Stands for Brush: the library's brush it gives. */
abstract class uo {
    abstract fun brush(): Brush
}

/** Stands for SolidColor (colour as Color's packed value). */
class it2(@JvmField val color: Long) : uo() {
    override fun brush(): Brush = SolidColor(Color(color.toULong()))
}

/** Stands for ShaderBrush over a made shader c. */
class vo(@JvmField val c: Shader) : uo() {
    override fun brush(): Brush = ShaderBrush(c)
}

/** Stands for Compose's Paragraph on the library's: f height, d its TextLayout, g placeholder rects. */
class aa(intrinsics: ea, maxLines: Int, ellipsis: Int, constraints: Long) {
    @JvmField val paragraph: Paragraph = Paragraph(intrinsics.a, Constraints(constraints), maxLines, ellipsis != 0)
    @JvmField val f: Float = paragraph.height
    @JvmField val d: y33 = y33.of(paragraph)
    @JvmField val g: List<dd2?> = paragraph.placeholderRects.map { it?.let { r -> dd2(r.left, r.top, r.right, r.bottom) } }

    fun c(): Float = paragraph.width

    fun e(canvas: gr, color: Long, style: mp2?, shadow: p13?, decoration: qf0?) =
        paragraph.paint(canvas.c, Color(color.toULong()), shadow?.a, decoration?.a, style?.a)

    fun f(canvas: gr, brush: uo, alpha: Float, style: mp2?, shadow: p13?, decoration: qf0?) =
        paragraph.paint(canvas.c, brush.brush(), alpha, shadow?.a, decoration?.a, style?.a)

    /** The text range inside rect (granularity 1 words, else characters), packed. */
    fun b(rect: dd2, granularity: Int, strategy: ks1): Long {
        val range = paragraph.getRangeForRect(rect.toRect(), if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy)
        return xb3.a(range.start, range.end)
    }
}

/** Stands for TextRange on packed values: start in the high, end in the low 32 bits; b is Zero. */
object h43 {
    @JvmField val b = 0L

    @JvmStatic fun b(a: Long, b: Long) = a == b
    @JvmStatic fun f(range: Long) = minOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun e(range: Long) = maxOf((range shr 32).toInt(), range.toInt())
}

/** Stands for TextRange(start, end), packed. */
object xb3 {
    @JvmStatic fun a(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** Stands for kotlin's IntRef (e). */
class id2 {
    @JvmField var e = 0
}

/** Stands for kotlin's FloatRef (e). */
class hd2 {
    @JvmField var e = 0f
}

/** Stands for the thread-local a text layout shares. */
object c43 {
    @JvmField val a = ThreadLocal<Any?>()
}

/**
 * Stands for Compose's ParagraphInfo: paragraph a, text b..c, lines d..e, top f, bottom g;
 * a and c move a rect to global and local, b a range to global, d an offset to local.
 */
class z12(@JvmField val a: aa, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int, @JvmField val f: Float, @JvmField val g: Float) {
    fun a(rect: dd2) = rect.translate(f)
    fun c(rect: dd2) = rect.translate(-f)
    fun d(offset: Int) = offset.coerceIn(b, c) - b

    fun b(range: Long, treatZeroAsNull: Boolean): Long =
        if (treatZeroAsNull && range == h43.b) h43.b else xb3.a((range shr 32).toInt() + b, range.toInt() + b)
}

/** Fills the bounding boxes of one paragraph's part of range into array, shifted down by the heights above. */
class ln(private val range: Long, private val array: FloatArray, private val index: id2, private val offset: hd2) : (z12) -> Unit {
    override fun invoke(info: z12) {
        val start = info.d(maxOf(info.b, h43.f(range)))
        val end = info.d(minOf(info.c, h43.e(range)))
        info.a.paragraph.fillBoundingBoxes(TextRange(start, end), array, index.e)
        val arrayEnd = index.e + (end - start) * 4
        for (i in index.e until arrayEnd step 4) {
            array[i + 1] += offset.e
            array[i + 3] += offset.e
        }
        index.e = arrayEnd
        offset.e += info.a.f
    }
}

/** Stands for Compose's paragraph finders over a list of z12: by text offset (r), line (s), y (t); u visits a range. */
object vd0 {
    private inline fun search(list: List<*>, compare: (z12) -> Int): Int {
        var low = 0
        var high = list.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val c = compare(list[mid] as z12)
            if (c < 0) low = mid + 1 else if (c > 0) high = mid - 1 else return mid
        }
        return low.coerceAtMost(list.size - 1)
    }

    @JvmStatic fun r(index: Int, list: List<*>) = search(list) { if (it.b > index) 1 else if (it.c <= index) -1 else 0 }

    @JvmStatic fun s(line: Int, list: List<*>) = search(list) { if (it.d > line) 1 else if (it.e <= line) -1 else 0 }

    @JvmStatic fun t(list: List<*>, y: Float): Int = when {
        y <= (list.first() as z12).f -> 0
        y >= (list.last() as z12).g -> list.size - 1
        else -> search(list) { if (it.f > y) 1 else if (it.g <= y) -1 else 0 }
    }

    @JvmStatic fun u(list: List<*>, range: Long, action: (z12) -> Unit) {
        for (i in r(h43.f(range), list) until list.size) {
            val info = list[i] as z12
            if (info.b >= h43.e(range)) break
            if (info.b != info.c) action(info)
        }
    }
}
