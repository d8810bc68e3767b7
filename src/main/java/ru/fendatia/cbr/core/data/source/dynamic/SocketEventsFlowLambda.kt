/*
 * Handles each server message from the socket. Status and level changes store any new token in
 * pendingIds and launch a reload on the owner's scope and dispatcher, and some of them also notify
 * listeners. Queue status events are ignored, and unknown types are logged and dropped.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.CbrLogger
import ru.fendatia.cbr.core.data.model.CBRMessage

internal class SocketEventsFlowLambda(private val owner: DataRepositoryImpl) : suspend (CBRMessage.ServerMessage) -> Unit {
    override suspend operator fun invoke(event: CBRMessage.ServerMessage) {
        CbrLogger.log(/* tag= */ "DataRepository", /* message= */ "Socket event ${event.type}: $event")
        when (event) {
            is CBRMessage.ServerMessage.ApplicantActionStatusChange -> {
                // The token is stored before the reload is launched. An event with no payload or
                // no token skips this step but still triggers the reload.
                event.payload?.newToken?.let { this.owner.pendingIds.put(it) }
                this.owner.scope.launch(this.owner.dispatcher, block = SocketEventsFlowSixthLambda(this.owner))
                // launch returns without waiting, so notifyChanged can run before the queue reload
                // finishes.
                this.owner.notifyChanged()
            }

            is CBRMessage.ServerMessage.ApplicantLevelChange -> {
                event.payload?.newToken?.let { this.owner.pendingIds.put(it) }
                // Unlike the other two change events, a level change makes no notifyChanged call.
                this.owner.scope.launch(this.owner.dispatcher, block = SocketEventsFlowSecondLambda(this.owner))
            }

            is CBRMessage.ServerMessage.ApplicantStatusChange -> {
                event.payload?.newToken?.let { this.owner.pendingIds.put(it) }
                this.owner.scope.launch(this.owner.dispatcher, block = SocketEventsFlowFourthLambda(this.owner))
                this.owner.notifyChanged()
            }

            is CBRMessage.ServerMessage.ApplicantQueueStatus ->
                Unit

            is CBRMessage.ServerMessage.AddedIdDoc -> this.owner.notifyChanged()
            else -> {
                CbrLogger.log(/* tag= */ "DataRepository", /* message= */ "event dropped")
            }
        }
    }
}
