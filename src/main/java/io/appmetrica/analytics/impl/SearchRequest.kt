/*
 * A request contract whose parameters are a list of filters plus an optional limit, cursor, start
 * date and end date, each defaulting to null.
 */
package io.appmetrica.analytics.impl

interface SearchRequest : RequestContract<SearchRequest.Request, GetRidesHistoryUseCase.b> {
    data class Request(
        val filters: List<String>,
        val limit: Int? = null,
        val cursor: Int? = null,
        val startDate: SerializableLocalDate? = null,
        val endDate: SerializableLocalDate? = null,
    ) : ListenerHolder.Params
}
