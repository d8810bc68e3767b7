package eu.syvirel.app.customanalytics

import eu.syvirel.usecases.rent.RentEvent
import java.util.Locale

interface CustomAnalyticsTracker {
    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?)

    fun trackAppReady(state: AppReadyState)

    fun trackRentEvent(event: RentEvent)

    enum class CarOfferRequestedBy {
        AUTO, USER, UPDATE, DEEPLINK
    }

    fun trackCarOfferRequested(
        requestedBy: CarOfferRequestedBy,
        offerId: String,
        startTime: Long,
        latitude: Double,
        longitude: Double,
        seats: Int?,
        doors: Int?,
        timestamp: Long,
    )

    fun reset()

    fun setUserId(userId: String?)

    enum class AppReadyState {
        MAIN_SCREEN,
        PHONE_SCREEN,
        EMAIL_SCREEN,
        CHAT_SCREEN,
        DECLINE_SCREEN,
        HARD_UPDATE_SCREEN,
        SOFT_UPDATE_SCREEN,
        ERROR_SCREEN;

        // Gives the lowercased constant name, e.g. MAIN_SCREEN becomes "main_screen", in the
        // device's default locale.
        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }
}
