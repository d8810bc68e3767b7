/*
 * Processor contract for Request values, which carry an id, a subscription flag, a type and a user
 * id as listener params.
 */
package io.appmetrica.analytics.impl

interface RequestModel: RequestProcessor<RequestModel.Request> {

    data class Request(
        val id: Long,
        val targetSubscription: Boolean,
        val type: String,
        val userId: String,
    ) : ListenerHolder.Params
}
