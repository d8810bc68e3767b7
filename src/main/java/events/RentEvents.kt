/*
 * Names for rent analytics: three aliases to events from bi, plus one survey event.
 */
package events

import io.appmetrica.analytics.impl.CustomAnalyticsEvent

typealias ChangeRentEvent = bi.RentChangeStartedEvent
typealias ChangeRentSuccessEvent = bi.RentChangedEvent
typealias RentReserveEvent = bi.RentChangeFailedEvent

class SurveyAnswerEvent(private val surveyName: String, private val started: Boolean) : CustomAnalyticsEvent("survey_answer") {
    /**
     * Sends the survey's name under survey and the started flag under answer.
     */
    override fun params(): Map<String, Any?> = mapOf("survey" to surveyName, "answer" to started)
}
