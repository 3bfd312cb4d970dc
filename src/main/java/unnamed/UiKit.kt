package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import motivation.apptem.bu.R

/** The support form's pieces: modifier materializing, the fields' labels, the topic buttons' (absent) icon, the send button. */
object UiKit {
    @JvmField val MESSAGE_FIELD_SLOT: @Composable () -> Unit = { Text(stringResource(R.string.support_message_label)) }
    @JvmField val CONTACT_FIELD_SLOT: @Composable () -> Unit = { Text(stringResource(R.string.support_contact_label)) }
    @JvmField val NO_ICON: @Composable () -> Unit = {}

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): ModifierChain = ModifierChain.of(Widgets.materialize(composer, modifier))

    /** Bit 2 of defaults leaves out the modifier. */
    @JvmStatic fun button(text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        Widgets.primaryButton(text, onClick, modifier, enabled, composer, changed, defaults and 4)
}
