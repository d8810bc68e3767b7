/*
 * Declares a request processor whose request carries only a rent identifier.
 */
package io.appmetrica.analytics.impl

interface RentRequest : RequestProcessor<RentRequest.Request> {
    data class Request(val rentId: String) : ListenerHolder.Request
}
