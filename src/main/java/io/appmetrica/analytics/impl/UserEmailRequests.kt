/*
 * Request processor type whose request carries a user id, an email and an integer marketing
 * subscription value.
 */
package io.appmetrica.analytics.impl

internal interface UserEmailRequests : RequestProcessor<UserEmailRequests.Request> {
    data class Request(
        val userId: String,
        val email: String,
        val marketingSubscription: Int,
    ) : ListenerHolder.Params
}
