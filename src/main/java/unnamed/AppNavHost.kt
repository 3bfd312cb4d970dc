/*
 * Composes the app's root UI. It waits for MainViewModel's start destination, chooses light or
 * dark colours from the stored theme, and lays out a NavHost of every route, navigating to each
 * deep link the view model emits. Onboarding runs welcome, questionnaire, plan loading, plan
 * reveal, notification permission and then the paywall. Answers are saved in a launched coroutine
 * while navigation goes on at once.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import motivation.apptem.bu.MainActivity
import motivation.apptem.bu.core.navigation.`Route$AddWidget`
import motivation.apptem.bu.core.navigation.`Route$Favorites`
import motivation.apptem.bu.core.navigation.`Route$Language`
import motivation.apptem.bu.core.navigation.`Route$Main`
import motivation.apptem.bu.core.navigation.`Route$NotificationsPermission`
import motivation.apptem.bu.core.navigation.`Route$Paywall`
import motivation.apptem.bu.core.navigation.`Route$PlanLoading`
import motivation.apptem.bu.core.navigation.`Route$PlanReveal`
import motivation.apptem.bu.core.navigation.`Route$Questionnaire`
import motivation.apptem.bu.core.navigation.`Route$Settings`
import motivation.apptem.bu.core.navigation.`Route$Support`
import motivation.apptem.bu.core.navigation.`Route$Welcome`

/** The app's root content: every route's screen, from the start destination the stored state implies. */
@Composable
fun AppNavHost(activity: MainActivity) {
    val model = activity.viewModel.value as MainViewModel
    val start by model.startDestination.collectAsState()
    // Nothing is composed while the start destination is null; when the flow emits, this
    // recomposes.
    val startRoute = start ?: return
    val app = (activity.generatedComponent() as ActivityComponentImpl).appComponent
    val factory = activity.defaultViewModelProviderFactory
    val nav = rememberNavController()
    val scope = rememberCoroutineScope()
    // Keyed on the controller, so a single collector runs for as long as that controller stays the
    // same.
    LaunchedEffect(nav) {
        model.links.collect { nav.navigate(it) }
    }
    // Until the store emits, theme is null and ThemeMode.of decides the mode from null.
    val theme by app.settingsStore.theme.collectAsState(null)
    val dark = when (ThemeMode.of(theme)) { ThemeMode.LIGHT -> false; ThemeMode.DARK -> true; ThemeMode.AUTO -> isSystemInDarkTheme() }
    MaterialTheme(if (dark) darkColorScheme() else lightColorScheme()) {
        // Both palettes follow the same dark flag as the Material colour scheme, so all three
        // always match.
        CompositionLocalProvider(
            PaletteLocals.current provides if (dark) Palette.DARK else Palette.LIGHT,
            AppColorLocals.LOCAL_COLORS.local provides if (dark) AppColors.DARK else AppColors.LIGHT,
        ) { Surface {
            NavHost(nav, startDestination = startRoute) {
                composable<`Route$Welcome`> { WelcomeScreen { nav.navigate(`Route$Questionnaire`.INSTANCE) } }
                composable<`Route$Questionnaire`> {
                    QuestionnaireScreen { answers ->
                        scope.launch { app.saveAnswers(answers) }
                        nav.navigate(`Route$PlanLoading`.INSTANCE)
                    }
                }
                composable<`Route$PlanLoading`> {
                    PlanLoadingScreen {
                        // Removing the loading screen from the back stack means going back from
                        // the reveal skips it.
                        nav.navigate(`Route$PlanReveal`.INSTANCE) { popUpTo(`Route$PlanLoading`.INSTANCE) { inclusive = true } }
                    }
                }
                composable<`Route$PlanReveal`> {
                    PlanRevealScreen(app.settings) { nav.navigate(`Route$NotificationsPermission`.INSTANCE) }
                }
                composable<`Route$NotificationsPermission`> {
                    NotificationsPermissionScreen { allowed ->
                        scope.launch { app.saveNotifications(allowed) }
                        // true marks this paywall as opened from onboarding, which closePaywall
                        // reads.
                        nav.navigate(`Route$Paywall`(true))
                    }
                }
                composable<`Route$Paywall`> { entry ->
                    val fromOnboarding = entry.toRoute<`Route$Paywall`>().fromOnboarding
                    WithAppViewModels(entry, factory) {
                        PremiumScreenKt.PremiumScreen(object : Action {
                            override fun invoke() = nav.closePaywall(fromOnboarding)
                        }, null, currentComposer, 0)
                    }
                }
                composable<`Route$Main`> {
                    // viewModel here is scoped to this route's back stack entry, which NavHost
                    // provides as the store owner.
                    MainScreen(viewModel(factory = factory), app, nav)
                }
                composable<`Route$Favorites`> { FavoritesScreen(app) }
                composable<`Route$Settings`> { SettingsRoute(app, nav) }
                composable<`Route$Support`> { SupportScreen(viewModel(factory = factory)) }
                composable<`Route$Language`> { LanguageScreen(app) { nav.popBackStack() } }
                composable<`Route$AddWidget`> { AddWidgetScreen() }
            }
        } }
    }
}

/** Screens that take their view model from the store owner get the app's view models, kept in the route's store. */
@Composable
private fun WithAppViewModels(entry: NavBackStackEntry, factory: ViewModelProvider.Factory, content: @Composable () -> Unit) {
    // A new owner is made only when the entry changes. Its store is the entry's, so view models
    // live as long as the route.
    val owner = remember(entry) {
        object : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
            override val defaultViewModelProviderFactory = factory
            /**
             * The entry's creation extras let the factory build a SavedStateHandle for that entry.
             */
            override val defaultViewModelCreationExtras = entry.defaultViewModelCreationExtras
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

/** Leaves the paywall: after onboarding the feed becomes the only screen, else back to where it was opened. */
private fun NavHostController.closePaywall(fromOnboarding: Boolean) {
    if (fromOnboarding) {
        // Popping up to the graph inclusive clears the whole back stack, so going back from the
        // feed never returns to the onboarding screens.
        navigate(`Route$Main`()) { popUpTo(graph.id) { inclusive = true } }
    } else {
        popBackStack()
    }
}
