package io.appmetrica.analytics.impl

/** Loads one past ride in detail. */
class GetRideDetailsUseCase(private val api: RentHistoryApi, private val mapper: RentResponseMapper) {

    class a(@JvmField val a: String)

    suspend fun c(params: a): RideDetailsEntity = mapper.b(api.getRentByRentId(params.a))
}
