/*
 * Suspend request handler that loads the local car defects for a rent by its id.
 */
package io.appmetrica.analytics.impl

internal interface RentQuery : SuspendRequestHandler<RentQuery.Request, List<LocalCarDefect>> {

    data class Request(val rentId: String) : ListenerHolder.Companion
}
