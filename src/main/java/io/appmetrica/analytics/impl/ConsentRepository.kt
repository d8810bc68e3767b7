/*
 * Provides Boolean consent streams, one per request, plus a settable enabled state.
 */
package io.appmetrica.analytics.impl

interface ConsentRepository {
    fun requestEnabled(request: ConsentRequest): ValueStream<Boolean>
    var enabledState: ValueStream<Boolean>?
}
