package providers

import eu.syvirel.usecases.rent.RentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The states of the rents being prepared, as the prepare step hears them. */
class PrepareSurveyProvider {
    private val statuses = MutableSharedFlow<RentStatus>(extraBufferCapacity = 8)

    fun rentStatuses(): Flow<RentStatus> = statuses

    fun publish(status: RentStatus) = statuses.tryEmit(status)
}
