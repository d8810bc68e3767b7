/*
 * Declares a Retrofit suspend endpoint that posts tracking events with a session header and parses
 * the reply.
 */
package ru.fendatia.cbr.core.data.source.analythic

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Body

import okhttp3.RequestBody

import ru.fendatia.cbr.core.data.source.applicant.remote.TrackEventsResponse

interface TrackEventsApi {
    /**
     * The body is sent exactly as the caller built it.
     */
    @POST("/resources/tracking/trackEventsComp")
    suspend fun sendTrackEvents(
        @Header("X-Session-Id") sessionId: String,
        @Body encryptedEventsList: RequestBody
    ): TrackEventsResponse
}
