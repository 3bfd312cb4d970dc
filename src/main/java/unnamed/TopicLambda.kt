package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A topic button's label (mode 2). */
class TopicLambda(private val topic: SupportTopic, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { Text(stringResource(topic.titleId)) }
}

/** A topic button's click (mode 13): selects the topic. */
class ViewModelLambda(private val viewModel: SettingsViewModel, private val topic: SupportTopic, private val mode: Byte) : () -> Unit {
    override fun invoke() = viewModel.selectTopic(topic)
}
