/*
 * Defines a request processor whose request carries only a rent id.
 */
package io.appmetrica.analytics.impl

interface RentRequestContract : RequestProcessor<RentRequestContract.Request> {

    data class Request(
        val rentId: String
    ) : ListenerHolder.Request
}
