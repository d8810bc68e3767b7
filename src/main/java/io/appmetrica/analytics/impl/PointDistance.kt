package io.appmetrica.analytics.impl

import android.location.Location
import com.mapbox.geojson.Point

/** The distance in metres between two points on the earth. */
object PointDistance {
    fun distance(from: Point, to: Point): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude(), from.longitude(), to.latitude(), to.longitude(), result)
        return result[0]
    }
}

/** The finished rent's survey status, sent as it is worked out. */
class SurveyStatusEvent(private val status: String) : CustomAnalyticsEvent("rent_finished_survey_status") {
    override fun params(): Map<String, Any?> = mapOf("status" to status)
}

/** The answer given to the finished rent's survey, with the survey's status. */
class cg1(private val status: String, private val answer: String) : CustomAnalyticsEvent("rent_finished_survey_answer") {
    override fun params(): Map<String, Any?> = mapOf("status" to status, "answer" to answer)
}
