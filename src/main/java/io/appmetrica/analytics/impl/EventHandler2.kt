/*
 * Lets a handler run its processing with the single shared EventKey object.
 */
package io.appmetrica.analytics.impl

public interface EventHandler2 : RequestProcessor<EventHandler2.EventKey> {
    public object EventKey : Operation.Params

    public suspend fun handleEvent(): Unit {
        process(EventKey)
    }
}
