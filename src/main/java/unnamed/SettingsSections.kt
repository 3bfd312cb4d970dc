/*
 * Lays out one settings section: title draws the small semibold heading, and card draws a
 * full-width card whose column invokes each row group in list order with the current composer.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The settings screen's sections: a title, then a card holding the section's rows. */
object SettingsSections {
    @JvmStatic fun title(title: String, composer: Composer) = composer.call {
        Text(title, Modifier.padding(start = 20.dp, top = 20.dp, bottom = 8.dp), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmStatic fun card(rows: List<*>, composer: Composer) = composer.call {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // An element that is not a (Composer, Int) function throws ClassCastException here;
            // changed is always passed as 0.
            Column { rows.forEach { (it as (Composer, Int) -> Any?).erased<(Composer, Int) -> Any?>().invoke(androidx.compose.runtime.currentComposer, 0) } }
        }
    }
}
