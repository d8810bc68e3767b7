/*
 * Declares a processor of requests that each name one radar by its id.
 */
package io.appmetrica.analytics.impl

interface CancelRadarUseCase : RequestProcessor<CancelRadarUseCase.Request> {
    data class Request(val radarId: String) : ListenerHolder.Params
}
