/*
 * Turns each incoming EventStream into a flat-mapped stream, passing Integer.MAX_VALUE as
 * flatMap's second argument.
 */
package io.appmetrica.analytics.impl

class PagingFlatMapper(val source: ScopeContext) : Mapper {
    override fun apply(t: Any?): Any? {
        return (t as EventStream<*>).flatMap(ForwardingHandler2(12, SwitchFunction3(7, this)), Integer.MAX_VALUE)
    }
}
