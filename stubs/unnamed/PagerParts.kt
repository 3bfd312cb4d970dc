// Stands for the pager pieces the page mode of SwitchingContinuation drives: compose foundation's PagerState
// (PagerController), the paged content with its loop, and the view model that loads pages.
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

/** How pages map to [count] items; when [looping], pages repeat every count items. */
class PageLoop(@JvmField val looping: Boolean, @JvmField val count: Int) {
    fun realIndex(page: Int) = if (count == 0) 0 else page.mod(count)
}

class PagerContent(@JvmField val loop: PageLoop)

/** Moves a pager: moveToPage animates, jumpToPage snaps. */
class PagerController(val state: PagerState) {
    suspend fun moveToPage(page: Int) = state.animateScrollToPage(page)

    suspend fun jumpToPage(page: Int) = state.scrollToPage(page)
}

fun interface PageCallback {
    fun call()
}

/** Holds the content and loads the item of a page. */
abstract class PagerViewModel : ViewModel() {
    val content = MutableStateFlow<PagerContent?>(null)
    var lastIndex: Int? = null

    abstract suspend fun loadPage(index: Int)
}

fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
