package eu.syvirel.app.customanalytics

import io.appmetrica.analytics.impl.RentPrepareSurveyAnswers
import java.util.Locale
import java.util.UUID

interface CustomAnalyticsTracker {
    fun sendRentCompletionSurvey(answersSet: String, answer: String, rentId: String, surveyCommentResId: String?)

    fun sendCarOfferSetReceived(carOfferSetUuid: String)

    fun trackAppReady(state: AppReadyState)

    fun sendRentPrepareSurvey(answersSet: RentPrepareSurveyAnswers)

    fun sendUserCarChecking(cardId: UUID, carsNearby: ArrayList<Param>)

    fun sendUserMapChecking(uuid: UUID)

    fun sendAppLaunch(deeplink: String?)

    enum class CarOfferRequestedBy {
        AUTO, USER, UPDATE, DEEPLINK
    }

    /** One car near the user: its key and value in the cars_nearby attribute. */
    class Param(val key: String, val `val`: Any?)

    enum class AppReadyState {
        MAIN_SCREEN,
        PHONE_SCREEN,
        EMAIL_SCREEN,
        CHAT_SCREEN,
        DECLINE_SCREEN,
        HARD_UPDATE_SCREEN,
        SOFT_UPDATE_SCREEN,
        ERROR_SCREEN;

        // Gives the lowercased constant name, e.g. MAIN_SCREEN becomes "main_screen", the same
        // on every device locale.
        override fun toString(): String {
            return super.toString().lowercase(Locale.ROOT)
        }
    }
}
