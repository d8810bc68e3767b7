package ru.fendatia.cbr.core.data.source.analythic

import retrofit2.http.Header as Pq0
import retrofit2.http.POST as R31
import retrofit2.http.Body as tF

import okhttp3.RequestBody

import ru.fendatia.cbr.core.data.source.applicant.remote.TrackEventsResponse

/**
 * Events arrive as a prebuilt request body, so this interface never builds or encodes them.
 */
interface TrackEventsApi {
    @R31("/resources/tracking/trackEventsComp")
    suspend fun sendTrackEvents(
        @Pq0("X-Session-Id") sessionId: String,
        @tF encryptedEventsList: RequestBody
    ): TrackEventsResponse
}
