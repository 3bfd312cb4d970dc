// Stands for the support form's foundation and material3 helpers under the names the first commit uses:
// Paddings, Scrolling, ColumnLayout, BoxLayout, Sizing, UiDefaults, StringResources, TextUnits, Semantics,
// ComposableLambdas, ShapeLookup, ShapeKeys, SegmentDefaults, CornerSizes, RoundedShape, ProgressIndicators, KeyboardConfig.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float): ModifierChain = ModifierChain.of(modifier.padding(all.dp))
}

object Scrolling {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = MaterialWidgets.verticalScroll(modifier, state)
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = MaterialWidgets.rememberScrollState(composer)
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Columns.columnPolicy(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagate: Boolean): MeasurePolicy = BoxLayouts.boxPolicy(alignment, propagate)
}

object Sizing {
    @JvmField val FILL_WIDTH: Modifier = Sizes.fillMaxWidth
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): ModifierChain = ModifierChain.of(Sizes.heightIn(modifier, min, max))
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = Sizes.squareSize(modifier, size)
}

object UiDefaults {
    @JvmField val RECTANGLE: CornerBasedShape = RoundedCornerShape(0)
    @JvmStatic fun fillWidth(modifier: Modifier): ModifierChain = ModifierChain.of(modifier.fillMaxWidth())
}

object StringResources {
    @JvmStatic fun string(id: Int, composer: Composer): String = Strings.string(id, composer)
}

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = Units.sp(value)
}

object Semantics {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): Any {
        var lambda: Any? = null
        composer.call { lambda = rememberComposableLambda(key, true, block) }
        return lambda!!
    }
}

object ShapeKeys {
    /** The segmented buttons' base shape. */
    @JvmField val SEGMENT = "segment"
}

object ShapeLookup {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun resolve(key: Any, composer: Composer): CornerBasedShape {
        var shape: CornerBasedShape? = null
        composer.call { shape = SegmentedButtonDefaults.baseShape }
        return shape!!
    }
}

object SegmentDefaults {
    @JvmField val BORDER_WIDTH: Float = SegmentedButtonDefaults.BorderWidth.value
}

object CornerSizes {
    @JvmField val ZERO: CornerSize = CornerSize(0)
}

object RoundedShape {
    /** RoundedCornerShape.copy; a null corner keeps the shape's own. */
    @JvmStatic fun copy(shape: RoundedCornerShape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, defaults: Int): CornerBasedShape =
        shape.copy(topStart ?: shape.topStart, topEnd ?: shape.topEnd, bottomEnd ?: shape.bottomEnd, bottomStart ?: shape.bottomStart)
}

object ProgressIndicators {
    /**
     * Only modifier and color reach CircularProgressIndicator. strokeWidth, trackColor, strokeCap
     * and gap are ignored, so the library's own defaults apply for them, unlike a direct call that
     * sets them.
     */
    @JvmStatic fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float, composer: Composer, changed: Int) =
        composer.call { CircularProgressIndicator(modifier, Color(color.toULong())) }
}

/** Keyboard options of the contact field: an email address, done. */
class KeyboardConfig(defaults: Int) {
    @JvmField val options = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
}
