/*
 * Request-processor contract whose request wraps a local car defect as an Operation of
 * LocalCarDefectEntity.
 */
package io.appmetrica.analytics.impl

interface LocalDefectRequests : RequestProcessor<LocalDefectRequests.Request> {

    data class Request(val localDefect: LocalCarDefect) : Operation<LocalCarDefectEntity>

}
