// Stands for material3's Text under the name the first commit uses; null, 0 and false arguments take Text's defaults.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Hands on to material3's Text, but ignores softWrap (always true) and style (LocalTextStyle
 * stays), and maps any nonzero overflow to Ellipsis, unlike Text, which honours all three.
 */
object Texts {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
                        letterSpacing: Long, align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
                        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.call {
            Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), Units.unpack(fontSize),
                fontStyle as FontStyle?, fontWeight, null, Units.unpack(letterSpacing), null,
                align?.let { textAlign(it.value) },
                Units.unpack(lineHeight), if (overflow == 0) TextOverflow.Clip else TextOverflow.Ellipsis, true,
                if (maxLines == 0) Int.MAX_VALUE else maxLines, if (minLines == 0) 1 else minLines)
        }

    /** TextAlign by its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
    @JvmStatic fun textAlign(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }
}
