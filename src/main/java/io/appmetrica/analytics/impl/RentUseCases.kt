package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/** Changes a rent's status and answers the rent once the change has settled. */
interface ChangeRentUseCase {
    data class ChangeRentRequest(
        val rentId: String,
        val action: RentEntity.RentStatus,
        val params: String? = null,
    )

    suspend fun execute(request: ChangeRentRequest): RentEntity

    suspend operator fun invoke(request: ChangeRentRequest) = execute(request)
}

/** Observes a rent: its state now, then every state it changes to. */
interface RentPoller {
    data class Params(val rentId: String)

    fun poll(request: Params): Flow<RentEntity>
}

/** Reads a rent. */
interface GetRentUseCase {
    data class Params(val rentId: String, val forceUpdate: Boolean)

    suspend fun execute(request: Params): RentEntity
}

/** The rents read from the backend, kept until read again. */
class RentRemoteRepository(
    private val api: RentMobileApi,
    private val mapper: RentMapper,
) : RentRepository, GetRentUseCase {
    private val rents = ConcurrentHashMap<String, RentEntity>()

    override suspend fun getRent(rentId: String, forceUpdate: Boolean): RentEntity =
        rents[rentId]?.takeIf { !forceUpdate }
            ?: mapper.map(api.getRentSuspended(rentId)).also { rents[rentId] = it }

    override suspend fun execute(request: GetRentUseCase.Params) = getRent(request.rentId, request.forceUpdate)
}

/** Reads a rent every period, and hands on at once the states that a change settled on. */
class RentPollerRepo(
    private val rentRepo: RentRepository,
    private val periodMillis: Long,
) : PollerRentRepository {
    private val updates = MutableSharedFlow<RentEntity>(extraBufferCapacity = 8)

    override fun poll(request: PollerRentRequest): Flow<RentEntity> = merge(
        flow {
            while (true) {
                emit(rentRepo.getRent(request.rentId, true))
                delay(periodMillis)
            }
        },
        updates.filter { it.id == request.rentId },
    )

    override suspend fun update(rent: RentEntity) {
        updates.emit(rent)
    }
}
