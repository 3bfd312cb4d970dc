/*
 * Draws the onboarding steps: welcome, questionnaire, plan loading, plan reveal and notification
 * permission. Every step except plan loading is built on OnboardingPage, a scrolling, centred
 * column of title, optional subtitle, custom content and one action button. The screens only
 * report completion through their callbacks, so which step comes next is decided by the caller.
 * The questionnaire keeps its answers in local state until the last question and then hands out a
 * copy. The plan reveal reads the stored goals from the settings repository.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import motivation.apptem.bu.R

@Composable
private fun OnboardingPage(title: String, subtitle: String?, action: String, enabled: Boolean, onAction: () -> Unit, content: @Composable () -> Unit = {}) {
    // The vertical scroll keeps long option lists reachable when they exceed the screen height,
    // and content sits between the subtitle and the button.
    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        if (subtitle != null) Text(subtitle)
        content()
        // The button is the only way forward, and enabled false blocks it; the questionnaire uses
        // this until an option is chosen.
        Button(onClick = onAction, enabled = enabled) { Text(action) }
    }
}

@Composable
fun WelcomeScreen(onStart: () -> Unit) {
    OnboardingPage(stringResource(R.string.welcome_title), null, stringResource(R.string.welcome_start), true, onStart)
}

/**
 * ConcernOptions' questions one after another; answers are option indexes per question index.
 * Single choice keeps one index, multiple choice toggles.
 */
@Composable
fun QuestionnaireScreen(onDone: (Map<Int, List<Int>>) -> Unit) {
    // Both index and answers are held with remember, so they survive recomposition but start over
    // if the composition is recreated.
    var index by remember { mutableIntStateOf(0) }
    val answers = remember { mutableStateMapOf<Int, List<Int>>() }
    // The index stays inside the list because the action only increments it while it is below the
    // last position.
    val question = ConcernOptions.questions[index] as Question
    // A question with no answer gives an empty list, which keeps Next disabled.
    val chosen = answers[index].orEmpty()
    // Next advances through the questions and, on the last one, passes answers.toMap(), a copy
    // detached from the state map. With three questions, pressing at index 0 and 1 advances, and
    // pressing at index 2 calls onDone.
    OnboardingPage(
        stringResource(question.title),
        question.subtitle?.let { stringResource(it) },
        stringResource(R.string.next),
        chosen.isNotEmpty(),
        onAction = { if (index < ConcernOptions.questions.size - 1) index++ else onDone(answers.toMap()) }
    ) {
        question.options.forEachIndexed { i, option ->
            option as QuestionOption
            FilterChip(
                selected = i in chosen,
                onClick = {
                    answers[index] = when {
                        // Single choice replaces the list, so tapping the chosen option again
                        // keeps it chosen rather than clearing it.
                        question.type == QuestionType.SINGLE_CHOICE -> listOf(i)
                        // Multiple choice toggles. With chosen [0, 2], tapping 2 leaves [0] and
                        // tapping 1 gives [0, 2, 1]; removing the last one empties the list and
                        // disables Next.
                        i in chosen -> chosen - i
                        else -> chosen + i
                    }
                },
                label = { Text(stringResource(option.label)) }
            )
        }
    }
}

@Composable
fun PlanLoadingScreen(onLoaded: () -> Unit) {
    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled if
    // the screen leaves before the delay ends, so onLoaded is then never called.
    LaunchedEffect(Unit) {
        delay(1500)
        onLoaded()
    }
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Text(stringResource(R.string.plan_loading), Modifier.padding(16.dp))
    }
}

/** The focus categories of the stored goals, named as the goal question names them. */
@Composable
fun PlanRevealScreen(settings: SettingsRepository, onContinue: () -> Unit) {
    // The list starts empty until the flow emits, so the first frames can show no goals.
    val goals by settings.goals.collectAsState(emptyList())
    OnboardingPage(stringResource(R.string.plan_reveal_title), null, stringResource(R.string.continue_label), true, onContinue) {
        // A goal whose id matches no option value of the goal question is skipped silently.
        goals.forEach { goal ->
            val option = ConcernOptions.goalQuestion.options.firstOrNull { (it as QuestionOption).value == goal.id } as QuestionOption?
            if (option != null) Text(stringResource(option.label), style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** Asks for POST_NOTIFICATIONS where the platform has it; either answer goes on. */
@Composable
fun NotificationsPermissionScreen(onDone: (Boolean) -> Unit) {
    // The system dialog's grant result goes straight to onDone, so a refusal also moves on.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onDone)
    // Below API 33 there is no runtime notification permission, so onDone(true) is called without
    // asking.
    OnboardingPage(
        stringResource(R.string.notifications_title),
        stringResource(R.string.notifications_text),
        stringResource(R.string.notifications_allow),
        true,
        onAction = { if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else onDone(true) }
    )
}
