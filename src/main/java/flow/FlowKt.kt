package flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object FlowKt {
    /** The channel's elements as a flow; each element reaches one collector. */
    fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
