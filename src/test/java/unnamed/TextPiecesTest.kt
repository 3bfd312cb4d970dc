/*
 * Robolectric tests of MultiParagraph over a text of three paragraphs, and of
 * applySuggestedSelection with a fixed text classifier. The layout tests build an input from
 * MultiParagraphIntrinsics with a 10sp style and density 1, lay it out at width 1000, and check
 * line counts, overflow under a line limit, per-line and per-offset queries, and argument checks.
 * The selection test records each value the controller passes on, showing when a suggestion is
 * applied and when it is dropped.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.OffsetMapping
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextPiecesTest {
    // Three paragraphs of two letters each.
    private val text = AnnotatedString("abcdef", paragraphStyles = (0..2).map { AnnotatedString.Range(ParagraphStyle(), it * 2, it * 2 + 2) })

    private fun input() = ok.of(MultiParagraphIntrinsics(text, TextStyle(fontSize = 10.sp), emptyList(),
        Density(1f), createFontFamilyResolver(RuntimeEnvironment.getApplication())))

    // Width 1000, unbounded height (mask 13: minimum sizes 0, maximum height infinite).
    private fun layout(maxLines: Int = Int.MAX_VALUE, input: ok = input()) = MultiParagraph(input, b00.b(0, 1000, 0, 0, 13), maxLines, 0)

    @Test
    fun stacksParagraphsAndAnswersAcrossThem() {
        val multi = layout()
        val lines = multi.lines.map { it as z12 }
        // Each two-letter paragraph fits on one line at width 1000, so three paragraphs give three
        // lines and no overflow.
        assertEquals(3, lines.size)
        assertEquals(3, multi.lineCount)
        assertFalse(multi.hasOverflow)
        assertEquals(lines[0].g, lines[1].f)
        assertEquals(lines[2].g, multi.height)
        assertEquals(1000f, multi.width)
        assertEquals(lines[2].f, multi.getLineTop(2))
        assertEquals(lines[2].a.d.h(0), multi.getLineRight(2))
        assertEquals(1, multi.getLineStart(3))
        // A y just above the bottom edge lands in the last line, index 2.
        assertEquals(2, multi.getLineIndexForVertical(multi.height - 1))
        // The second paragraph covers offsets 2 to 4, so its line ends at 4.
        assertEquals(4, multi.getLineEnd(1, true))
        // x goes in the high 32 bits and y in the low 32 bits as float bits; x 0 with y one past
        // the third line's f maps to offset 4, where that paragraph starts.
        val position = (0f.toRawBits().toLong() shl 32) or (lines[2].f + 1f).toRawBits().toLong()
        assertEquals(4, multi.getOffsetForPosition(position))
    }

    @Test
    fun stopsWhenTheLinesAreUsedUpAndPadsThePlaceholders() {
        // With maxLines 2 only the first two paragraphs are laid out, and the cut third one sets
        // hasOverflow.
        val multi = layout(maxLines = 2)
        assertEquals(2, multi.lines.size)
        assertTrue(multi.hasOverflow)
        // Two entries set on the input come back as two null placeholders.
        val input = input().apply { f = listOf("first", "second") }
        assertEquals(listOf(null, null), layout(input = input).placeholders)
    }

    @Test
    fun rejectsMinimumConstraintsAndOutOfBoundsQueries() {
        val min = assertThrows(IllegalArgumentException::class.java) { MultiParagraph(input(), b00.b(1, 1000, 0, 0, 8), 5, 0) }
        assertTrue(min.message!!.startsWith("Setting Constraints.minWidth and Constraints.minHeight is not supported"))
        val multi = layout()
        // Line indices run from 0 to lineCount minus 1, so 3 is one past the end.
        assertEquals("lineIndex(3) is out of bounds [0, 3)",
            assertThrows(IllegalArgumentException::class.java) { multi.getLineTop(3) }.message)
        // The message shows offsets are checked against [0, 6), so 6, the text length, is refused
        // here.
        assertEquals("offset(6) is out of bounds [0, 6)",
            assertThrows(IllegalArgumentException::class.java) { multi.getPathForRange(xb3.a(6, 6), FloatArray(0)) }.message)
        // There is room for four floats per letter; the value checked is the second float of the
        // last letter's group.
        val boxes = FloatArray(6 * 4)
        multi.getPathForRange(xb3.a(0, 6), boxes)
        assertEquals((multi.lines[2] as z12).f, boxes[5 * 4 + 1])
    }

    @Test
    fun suggestedSelectionAppliesOnlyAChangedRangeOfUnchangedText() = runBlocking<Unit> {
        val classifier = object : TextClassifier {
            // The classifier suggests 0 to 5, the word hello, whatever range it is asked about.
            override fun suggestSelection(request: TextSelection.Request) = TextSelection.Builder(0, 5).build()
        }
        // Unconfined runs the suggestion at once in the calling coroutine, so each result is in
        // place when the call returns.
        val suggester = SelectionSuggesterImpl(Dispatchers.Unconfined, classifier)
        val translator = OffsetTranslator(OffsetMapping.Identity)
        val seen = mutableListOf<SelectionValue>()
        var shown = "hello world"
        // The controller reads its current text from shown, so changing shown later makes it
        // differ from the text the suggestion was asked for.
        val controller = SelectionController({ SelectionValue(AnnotatedString(shown), PackedRange(0L)) }, { seen += it }, translator)
        // Asked about 6 to 8 on matching text, the suggestion 0 to 5 is a changed range and is
        // applied once.
        applySuggestedSelection(suggester, "hello world", Ranges.pack(6, 8), PackedRange(0L), controller, translator)
        assertEquals(Ranges.pack(0, 5), seen.single().selection.packedValue)
        assertEquals(PackedRange(Ranges.pack(0, 5)), controller.lastSuggestion)
        // Asking about the collapsed range 3 to 3 adds no value; the count checked below covers
        // this call too.
        applySuggestedSelection(suggester, "hello world", Ranges.pack(3, 3), PackedRange(0L), controller, translator)
        shown = "changed"
        // Once the shown text differs, the same request that succeeded before is dropped, leaving
        // seen at one value.
        applySuggestedSelection(suggester, "hello world", Ranges.pack(6, 8), PackedRange(0L), controller, translator)
        assertEquals(1, seen.size)
        // The test expects a ClassCastException from a SelectionSuggester with nothing overridden.
        assertThrows(ClassCastException::class.java) {
            runBlocking { applySuggestedSelection(object : SelectionSuggester {}, "a", Ranges.pack(0, 1), PackedRange(0L), controller, translator) }
        }
    }
}
