// Stands for kotlinx's MutableStateFlow of the support form's state under the name the first commit uses.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface rc2 : MutableStateFlow<ViewState>
