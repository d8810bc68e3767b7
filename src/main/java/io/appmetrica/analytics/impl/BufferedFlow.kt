/*
 * BaseRequest subclass built from a view model scope, id and cars list config; its collectTo body
 * is empty, so nothing is written to the sink.
 */
package io.appmetrica.analytics.impl

internal class BufferedFlow<ITEM>(
    scope: BaseViewModel,
    id: Int,
    config: CarsListConfig,
) : BaseRequest<ITEM>(scope, id, config) {

    // Upstream values are ignored.
    override fun RequestSink<ITEM>.collectTo(upstream: Outcome.Value<ITEM>) {
    }
}
