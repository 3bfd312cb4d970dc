// Stands for androidx.lifecycle.ViewModel under the name the first commit uses.
package unnamed

import androidx.lifecycle.ViewModel

abstract class fe3 : ViewModel()
