// Stands for kotlinx.coroutines.channels.Channel (unlimited buffer, send as trySend) under the name the first commit uses.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class EventChannel {
    private val channel = Channel<Unit>(Channel.UNLIMITED)

    val flow: Flow<Unit> = channel.receiveAsFlow()

    fun send(signal: Unit) {
        channel.trySend(signal)
    }
}
