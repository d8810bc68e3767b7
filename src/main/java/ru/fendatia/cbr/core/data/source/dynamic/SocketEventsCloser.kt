package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.flow.FlowCollector
import ru.fendatia.cbr.core.data.model.CBRMessage

/** Cancels the active socket-events job, if any, once the socket events flow completes. */
internal class SocketEventsCloser(private val repository: DataRepositoryImpl) :
        suspend (FlowCollector<CBRMessage.ServerMessage>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CBRMessage.ServerMessage>, cause: Throwable?) {
        // Cancels on normal completion and on failure alike; a null job means nothing to cancel.
        repository.socketJob?.cancel()
    }
}
