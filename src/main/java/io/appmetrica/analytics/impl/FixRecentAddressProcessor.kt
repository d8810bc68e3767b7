/*
 * Declares a request processor whose request carries one recent-address id.
 */
package io.appmetrica.analytics.impl

interface FixRecentAddressProcessor : RequestProcessor<FixRecentAddressProcessor.Request> {
    data class Request(val fixRecentAddressId: Long) : Operation.Params
}
