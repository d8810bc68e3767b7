/*
 * Loads rental data through RentHistoryApi and converts the responses with two mappers: a single
 * rent looked up by id becomes a RideEntity, and a filtered, paged ride history becomes a
 * RentHistoryPage.
 */
package io.appmetrica.analytics.impl

class HistoryRepository(
    private val historyApi: RentHistoryApi,
    private val historyMapper: HistoryResponseMapper,
    private val rentMapper: RentResponseMapper
) : HistoryRepo {

    override suspend fun getRent(rentId: String): RideEntity {
        val rent = historyApi.getRentByRentId(rentId)
        return rentMapper.map(rent)
    }

    override suspend fun getHistory(
        limit: Int?,
        offset: Int?,
        carIds: List<String>,
        dateFrom: SerializableLocalDate?,
        dateTo: SerializableLocalDate?
    ): RentHistoryPage {
        // The paging and filter values are forwarded unchanged, nulls included.
        val history = historyApi.getRidesHistory(limit, offset, carIds, dateFrom, dateTo)
        return historyMapper.map(history)
    }

}
