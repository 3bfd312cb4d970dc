/*
 * Draws the quote feed and the favourites list as lazy columns of the same card. The feed reads
 * ListViewModel's result and favourite-id flows, rebuilds its list whenever the result's version
 * changes, and writes the top visible index to the settings store as the user scrolls. Share and
 * favourite clicks launch AppComponent's suspend calls in the composition's scope.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import motivation.apptem.bu.R
import motivation.apptem.bu.core.navigation.`Route$AddWidget`
import motivation.apptem.bu.core.navigation.`Route$Favorites`
import motivation.apptem.bu.core.navigation.`Route$Language`
import motivation.apptem.bu.core.navigation.`Route$Settings`

/**
 * The author line appears only for a non-null author, and favorite only picks the button label;
 * the callbacks decide what a click does.
 */
@Composable
private fun QuoteCard(quote: Quote, favorite: Boolean, onShare: () -> Unit, onFavorite: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(quote.text, style = MaterialTheme.typography.titleMedium)
        quote.author?.let { Text("— $it") }
        Row {
            TextButton(onClick = onShare) { Text(stringResource(R.string.share)) }
            TextButton(onClick = onFavorite) {
                Text(stringResource(if (favorite) R.string.unfavorite else R.string.favorite))
            }
        }
    }
}

/** The feed: ListViewModel's quotes from its selected page, with share, favourite and the links to Favorites, Settings, Language and Add widget. */
@Composable
fun MainScreen(model: ListViewModel, app: AppComponent, nav: NavHostController) {
    val state by model.resultFlow.collectAsState()
    // Holds quote ids; a card is marked favourite by id membership.
    val favorites by model.sharedResult.collectAsState()
    val context = LocalContext.current
    // Share and favourite are suspend calls, launched in this scope, which is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            TextButton(onClick = { nav.navigate(`Route$Favorites`.INSTANCE) }) { Text(stringResource(R.string.favorites)) }
            TextButton(onClick = { nav.navigate(`Route$Settings`.INSTANCE) }) { Text(stringResource(R.string.settings)) }
            TextButton(onClick = { nav.navigate(`Route$Language`.INSTANCE) }) { Text(stringResource(R.string.language)) }
            TextButton(onClick = { nav.navigate(`Route$AddWidget`.INSTANCE) }) { Text(stringResource(R.string.add_widget)) }
        }
        // Null until the model's first result; until then only the link row shows.
        val current = state ?: return@Column
        // A new version discards the remembered list state and effect inside, so the list reopens
        // at model.selectedIndex instead of keeping the old scroll; the same version keeps the
        // scroll across recompositions.
        key(current.version) {
            val listState = rememberLazyListState(model.selectedIndex ?: 0)
            // The quote at the top is stored when it changes; opening the feed there writes nothing.
            LaunchedEffect(listState) {
                // The value saved is an index into current.registered, not a quote id.
                snapshotFlow { listState.firstVisibleItemIndex }.drop(1).collect { app.settingsStore.saveLastPosition(it) }
            }
            LazyColumn(state = listState) {
                // Keys must be unique ids; LazyColumn rejects duplicate keys, so the shown list
                // cannot hold a quote twice.
                items(current.registered, key = { it.id }) { quote ->
                    QuoteCard(
                        quote,
                        quote.id in favorites,
                        onShare = { scope.launch { app.share(context, quote.text) } },
                        onFavorite = { scope.launch { app.toggleFavorite(quote) } }
                    )
                }
            }
        }
    }
}

/** The favourite quotes. */
@Composable
fun FavoritesScreen(app: AppComponent) {
    // Starts as an empty list before the first emission, so the empty message can show briefly
    // while favourites load.
    val favorites by app.favoriteQuotes().collectAsState(emptyList())
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.favorites), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        if (favorites.isEmpty()) Text(stringResource(R.string.favorites_empty), Modifier.padding(16.dp))
        LazyColumn {
            items(favorites, key = { it.id }) { quote ->
                QuoteCard(quote, true, onShare = { scope.launch { app.share(context, quote.text) } }, onFavorite = { scope.launch { app.toggleFavorite(quote) } })
            }
        }
    }
}
