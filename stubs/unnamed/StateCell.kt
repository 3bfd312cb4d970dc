// Stands for kotlinx's MutableStateFlow as both first-commit names see it (tu2 and rc2): hands every call on to the library's flow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateCell(private val flow: MutableStateFlow<ViewState>) : tu2, rc2, MutableStateFlow<ViewState> by flow {
    override var value: ViewState
        get() = flow.value
        set(value) {
            flow.value = value
        }

    override fun h(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect as ViewState, update as ViewState)
}
