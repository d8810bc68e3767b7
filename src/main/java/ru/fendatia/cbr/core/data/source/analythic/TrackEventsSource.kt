/*
 * Hands a list of track events to an injected Sender and returns its Boolean.
 */
package ru.fendatia.cbr.core.data.source.analythic

import ru.fendatia.cbr.core.data.model.CBRTrackEvents
import ru.fendatia.log.cacher.Sender

class TrackEventsSource(
    private val sink: Sender<List<CBRTrackEvents>>,
) {
    suspend fun sendEvents(events: List<CBRTrackEvents>): Boolean = sink.send(events)
}
