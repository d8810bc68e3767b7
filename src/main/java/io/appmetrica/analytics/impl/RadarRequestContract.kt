/*
 * Request processor whose request holds a user id and an optional radar id.
 */
package io.appmetrica.analytics.impl

internal interface RadarRequestContract : RequestProcessor<RadarRequestContract.Request> {

    data class Request(
        val userId: String,
        val radarId: String? = null
    ) : UseCase.Params
}
