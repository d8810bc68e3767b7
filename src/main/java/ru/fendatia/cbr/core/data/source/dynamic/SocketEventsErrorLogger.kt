/*
 * Handler with the shape of a flow catch block: it receives the collector and the error and emits
 * nothing.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.flow.FlowCollector
import ru.fendatia.cbr.core.CbrLogger
import ru.fendatia.cbr.core.data.model.CBRMessage

/** Logs an exception thrown by the socket events flow. */
internal class SocketEventsErrorLogger :
        suspend (FlowCollector<CBRMessage.ServerMessage>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CBRMessage.ServerMessage>, throwable: Throwable) {
        // Only the message is logged, under a fixed tag and without the stack trace.
        CbrLogger.w("DataRepository", "socket flow exception: ${throwable.message}")
    }
}
