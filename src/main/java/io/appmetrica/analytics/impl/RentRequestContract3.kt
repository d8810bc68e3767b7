/*
 * Request-processor contract whose request carries a user id and an optional rent id.
 */
package io.appmetrica.analytics.impl

interface RentRequestContract3 : RequestProcessor<RentRequestContract3.Request> {
    data class Request(val userId: String, val rentId: String? = null) :
        ListenerHolder.Companion
}
