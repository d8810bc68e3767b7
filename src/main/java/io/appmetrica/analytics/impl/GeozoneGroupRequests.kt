/*
 * Declares a request processor whose request carries one geozone group.
 */
package io.appmetrica.analytics.impl

interface Request2 : RequestProcessor<Request2.Request> {

    data class Request(
        val geozoneGroup: GeozoneGroupEntity
    ) : BaseUseCase.Request
}
