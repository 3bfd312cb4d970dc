// Stands for kotlinx.coroutines' internal ChildCancelledException: cancels the previous child of a scoped flow.
package unnamed

import kotlinx.coroutines.CancellationException

class FlowChildCancelledException(message: String) : CancellationException(message)
