/*
 * Callback contract that receives a work spec along with each sink event.
 */
package io.appmetrica.analytics.impl

interface EventSink3 {

    fun handle(spec: WorkSpec, event: SinkEvent)
}
