/*
 * Request handler mapping a rent id to its list of local car defects.
 */
package io.appmetrica.analytics.impl

interface RentListProvider : RequestHandler<RentListProvider.Request, List<LocalCarDefect>> {

    data class Request(val rentId: String) : UseCase.Request
}
