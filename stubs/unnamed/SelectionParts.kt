// Stands for the text-selection pieces applySuggestedSelection takes: compose text's TextRange packed in a Long
// (PackedRange, Ranges), OffsetMapping (OffsetTranslator), the field's selection controller, and a suggester
// handing on to the framework's TextClassifier.suggestSelection.
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A text range boxed: start in the upper 32 bits of packedValue, end in the lower 32. */
data class PackedRange(val packedValue: Long) {
    companion object {
        fun isCollapsed(packed: Long) = Ranges.start(packed) == Ranges.end(packed)

        fun equalsPacked(packed: Long, other: PackedRange) = packed == other.packedValue
    }
}

object Ranges {
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    fun start(packed: Long) = (packed shr 32).toInt()

    fun end(packed: Long) = (packed and 0xffffffffL).toInt()
}

/** Maps offsets in the original text to the shown text. */
class OffsetTranslator(private val mapping: OffsetMapping) {
    fun toTransformed(offset: Int) = mapping.originalToTransformed(offset)
}

/** The field's text and selection. */
data class SelectionValue(val content: AnnotatedString, val selection: PackedRange)

/** Reads the field's value and hands new values to its listener. */
class SelectionController(
    private val value: () -> SelectionValue,
    @JvmField val valueListener: Consumer<SelectionValue>,
    @JvmField var offsetTranslator: OffsetTranslator,
) {
    @JvmField var lastSuggestion: PackedRange? = null

    fun currentValue() = value()

    companion object {
        fun valueOf(content: AnnotatedString, range: Long) = SelectionValue(content, PackedRange(range))
    }
}

interface SelectionSuggester

/** Suggests a selection in [context] with the framework's text classifier. */
class SelectionSuggesterImpl(@JvmField val context: CoroutineContext, private val classifier: TextClassifier) : SelectionSuggester {
    fun suggest(request: SuggestionRequest): PackedRange {
        val selection = classifier.suggestSelection(
            TextSelection.Request.Builder(request.text, Ranges.start(request.range), Ranges.end(request.range)).build()
        )
        return PackedRange(Ranges.pack(selection.selectionStartIndex, selection.selectionEndIndex))
    }
}

/** What to suggest a selection for: a range of a text. */
class SuggestionRequest(val range: Long, val locales: Any?, val suggester: SelectionSuggesterImpl, val text: String)

/** The suggestion call run in the suggester's context (variant 5 of the first commit's merged task class). */
class ContextTask(val suggester: SelectionSuggesterImpl, val request: SuggestionRequest, completion: Continuation<Any?>?, val variant: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suggester.suggest(request)
}
