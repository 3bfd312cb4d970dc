/*
 * Draws one of two paywall slot contents, chosen by mode. With 20, the value is a BillingPeriod
 * shown as a full-width row: its title in semibold at the start and its price at the end. With any
 * other mode, the value is the PremiumViewModel, and the content is an OK text button that clears
 * the restore result.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import motivation.apptem.bu.R

/** Paywall content: a billing option's title and price (20), the restore dialog's OK button (21). */
class ContentLambda(private val value: Any, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        if (mode.toInt() == 20) {
            // The cast throws ClassCastException if mode 20 comes with any other value.
            val period = value as BillingPeriod
            Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(stringResource(period.titleId), fontWeight = FontWeight.SemiBold)
                Text(stringResource(period.priceId))
            }
        } else {
            // This cast sits inside the click handler, so the value is only checked as a
            // PremiumViewModel when the button is pressed.
            TextButton({ (value as PremiumViewModel).dismissRestoreResult() }) { Text(stringResource(R.string.ok)) }
        }
    }
}
