/*
 * Subscribes each observer to source through an ErrorMappingObserver that applies mapping to
 * errors.
 */
package io.appmetrica.analytics.impl

class ErrorMappingSingle<T>(
    private val source: ViewFlow,
    val mapping: (Throwable) -> (T)
) : Observable2<T>() {
    override fun subscribe(o: Gz1<T>) {
        source.subscribe(ErrorMappingObserver(o, this))
    }
}
