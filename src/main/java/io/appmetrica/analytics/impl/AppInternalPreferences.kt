/*
 * Keeps the app's own small settings in a preferences store named app_internal_prefs_2. Most
 * values are delegated properties backed by PreferenceProperty with a key and a starting value.
 * The rest are read through F0() and written through E0() under the keys in the companion object.
 * Guide and intro dialogs share a counter scheme: G0 reads a per-type impression count, H0
 * increments it, and I0 reports whether a bottom guide was already shown, recording it on the
 * first call. clear() wipes everything except the system time adjustment.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

class AppInternalPreferences(context: Context) : SharedPreferencesStore(context), AppSettings {

    override val name: String = "app_internal_prefs_2"

    private var needToShowLocationCorrectionBanner by PreferenceProperty(F0(), "need_to_show_location_correction_banner", true)
    private var isCarReservationConfirmationEnabled by PreferenceProperty(F0(), "car_reservation_confirmation", false)
    private var shouldSaveDefectsPhotosToGalleryEnabled by PreferenceProperty(F0(), "car_saving_defects_photos_to_gallery", false)
    private var lastConfirmationEmailSentTime by PreferenceProperty(F0(), "last_confirmation_email_sent_time", -1L)
    private var wasEmailVerificationTooltipShown by PreferenceProperty(F0(), "was_email_verification_tooltip_shown", false)
    private var wasOffersScrollTooltipShown by PreferenceProperty(F0(), "was_offers_scroll_tooltip_shown", false)
    private var wasLayersTooltipShown by PreferenceProperty(F0(), "was_layers_tooltip_shown", false)
    private var needToShowCarAboutBadge by PreferenceProperty(F0(), "need_to_show_car_about_badge", true)
    private var needToShowUnreadMessagesBadge by PreferenceProperty(F0(), "need_to_show_unread_messages_badge", false)
    private var lastAppShownTime by PreferenceProperty(F0(), "last_app_shown_time", 0L)
    private var lastMapCheckEventSentLat by PreferenceProperty(F0(), "last_map_check_event_sent_lat", 0.0)
    private var lastMapCheckEventSentLon by PreferenceProperty(F0(), "last_map_check_event_sent_lon", 0.0)
    private var lastMapCheckEventSentTime by PreferenceProperty(F0(), "map_check_event_last_sent_time", 0L)
    /**
     * Its key has the same text as LIVENESS_VERIFICATION_STATUS_KEY, so t() removes this value.
     */
    private var currentLivenessVerificationStatus by PreferenceProperty<String?>(F0(), "liveness_verification_status", null)
    private var lastBackgroundLocationPopUpShownTime by PreferenceProperty(F0(), "last_background_location_pop_up_shown_time", 0L)

    override fun k0() = lastAppShownTime

    override fun l0(time: Long) {
        lastAppShownTime = time
    }

    override fun h(lat: Double) {
        lastMapCheckEventSentLat = lat
    }

    override fun L() = lastMapCheckEventSentLat

    override fun b0(lon: Double) {
        lastMapCheckEventSentLon = lon
    }

    override fun V() = lastMapCheckEventSentLon

    override fun v0() = lastMapCheckEventSentTime

    override fun A0(time: Long) {
        lastMapCheckEventSentTime = time
    }

    override fun m0(shouldShow: Boolean) {
        needToShowUnreadMessagesBadge = shouldShow
    }

    override fun t0() = needToShowUnreadMessagesBadge

    override fun c0(delaySeconds: Int) {
        // Stores an absolute deadline in milliseconds. For example, delaySeconds 30 at time T
        // stores T + 30000. commit writes synchronously, so E() sees the value as soon as this
        // returns.
        val systemAdjustedUtcMilliseconds = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(delaySeconds.toLong())
        E0().putLong(SYSTEM_TIME_ADJUSTMENT_KEY, systemAdjustedUtcMilliseconds)
            .commit()
    }

    /**
     * True only while the stored deadline lies in the future. With nothing stored, the value 0
     * makes this false.
     */
    override fun E() = F0().getLong(SYSTEM_TIME_ADJUSTMENT_KEY, 0L) > System.currentTimeMillis()

    override fun M() = isCarReservationConfirmationEnabled

    override fun p(shouldConfirm: Boolean) {
        isCarReservationConfirmationEnabled = shouldConfirm
    }

    override fun n() {
        needToShowLocationCorrectionBanner = false
    }

    override fun j0() = needToShowLocationCorrectionBanner

    override fun y0() {
        // The home guide and new-users intro count through H0 directly, under
        // number_of_impressions_of_<type>, without the bottom_guide wrapper that I0 adds.
        H0(HOME_GUIDE_DIALOG_TYPE)
    }

    override fun a0() = G0(HOME_GUIDE_DIALOG_TYPE)

    override fun u() {
        H0(NEW_USERS_DIALOG_TYPE)
    }

    override fun U() = G0(NEW_USERS_DIALOG_TYPE)

    /**
     * Each of these returns false on the first call, recording that impression, and true on every
     * later call.
     */
    override fun J() = I0(FILTER_DIALOG_TYPE)

    override fun W() = I0(RADAR_DIALOG_TYPE)

    override fun i0() = I0(PLACES_DIALOG_TYPE)

    override fun e0() = I0(REFILL_DIALOG_TYPE)

    override fun x(waitingId: String) {
        E0().putString(LAST_RENT_ID_OF_ABSENCE_FREE_WAITING_WARNING, waitingId)
            .apply()
    }

    override fun T(waitingId: String) =
        F0().getString(LAST_RENT_ID_OF_ABSENCE_FREE_WAITING_WARNING, null).equals(waitingId, ignoreCase = false)

    override fun o(timestamp: Long) {
        lastConfirmationEmailSentTime = timestamp
    }

    override fun g() = lastConfirmationEmailSentTime

    override fun A(enabled: Boolean) {
        shouldSaveDefectsPhotosToGalleryEnabled = enabled
    }

    override fun O() = shouldSaveDefectsPhotosToGalleryEnabled

    override fun r() = wasEmailVerificationTooltipShown

    override fun k() {
        wasOffersScrollTooltipShown = true
    }

    override fun c() = wasOffersScrollTooltipShown

    override fun q0(locationCase: String) {
        // One flag per location case. For example, "city" is stored under
        // additional_offer_agreement_city.
        E0().putBoolean(ADDITIONAL_OFFER_AGREEMENT_KEY_PREFIX + locationCase, true)
            .apply()
    }

    override fun S(locationCase: String) =
        F0().getBoolean(ADDITIONAL_OFFER_AGREEMENT_KEY_PREFIX + locationCase, false)

    override fun d() {
        wasLayersTooltipShown = true
    }

    override fun I() = wasLayersTooltipShown

    override fun z0() {
        // Reads the current count and writes it plus one, so the first call stores 1.
        E0().putInt(APP_OPENING_COUNT_KEY, r0() + 1).apply()
    }

    override fun r0() = F0().getInt(APP_OPENING_COUNT_KEY, 0)

    override fun F() {
        E0().putLong(LAST_POST_RENT_SURVEY_DATE_KEY, System.currentTimeMillis()).apply()
    }

    override fun h0() =
        F0().getLong(LAST_POST_RENT_SURVEY_DATE_KEY, 0)
            .takeUnless { it == 0L }

    override fun u0() = needToShowCarAboutBadge

    override fun o0() {
        needToShowCarAboutBadge = false
    }

    override fun w0(status: String?) {
        currentLivenessVerificationStatus = status
    }

    override fun H() = currentLivenessVerificationStatus

    override fun t() {
        E0().remove(LIVENESS_VERIFICATION_STATUS_KEY).apply()
    }

    override fun B(time: Long) {
        lastBackgroundLocationPopUpShownTime = time
    }

    override fun Q() = lastBackgroundLocationPopUpShownTime

    override fun w(latitude: Double, longitude: Double, zoom: Double) {
        // SharedPreferences has no double type, so each double is stored as its raw 64-bit pattern
        // in a long and restored with Double.fromBits.
        E0()
            .putLong(MAP_IDLE_CAMERA_POSITION_CENTER_LAT_KEY, latitude.toRawBits())
            .putLong(MAP_IDLE_CAMERA_POSITION_CENTER_LNG_KEY, longitude.toRawBits())
            .putLong(MAP_IDLE_CAMERA_POSITION_ZOOM_KEY, zoom.toRawBits())
            .apply()
    }

    override fun C0(): yK1<Double, Double, Double>? {
        val latitude = Double.fromBits(F0().getLong(MAP_IDLE_CAMERA_POSITION_CENTER_LAT_KEY, 0.0.toRawBits()))
        val longitude = Double.fromBits(F0().getLong(MAP_IDLE_CAMERA_POSITION_CENTER_LNG_KEY, 0.0.toRawBits()))
        val zoom = Double.fromBits(F0().getLong(MAP_IDLE_CAMERA_POSITION_ZOOM_KEY, 0.0.toRawBits()))

        // Returns null only when all three values are exactly 0.0, which is also what reads give
        // when nothing was stored.
        return if (latitude == 0.0 && longitude == 0.0 && zoom == 0.0) {
            null
        } else {
            yK1(latitude, longitude, zoom)
        }
    }

    // Clears everything except the system time adjustment timestamp.
    override fun clear() {
        val editor: SharedPreferences.Editor = E0().clear()
        if (F0().contains(SYSTEM_TIME_ADJUSTMENT_KEY)) {
            // Editor.clear() takes effect only on apply, so F0() still returns the old timestamp
            // here and it is written back.
            editor.putLong(SYSTEM_TIME_ADJUSTMENT_KEY, F0().getLong(SYSTEM_TIME_ADJUSTMENT_KEY, 0L))
        }
        editor.apply()
    }

    /**
     * The count is 0 when the type has never been recorded.
     */
    fun G0(type: String) = F0().getInt(String.format("number_of_impressions_of_%s", type), 0)

    fun H0(type: String) {
        // For example, a stored count of 2 becomes 3.
        val impressionCount = G0(type)
        E0().putInt(
            String.format("number_of_impressions_of_%s", type),
            impressionCount + 1
        ).apply()
    }

    // Returns whether the guide was already shown; records the first impression otherwise.
    fun I0(type: String) = (G0(
        String.format("bottom_guide_%s_dialog", type)
    ) > 0).also {
        if (!it) {
            // For example, type "radar" uses the key
            // number_of_impressions_of_bottom_guide_radar_dialog: the first call reads 0, returns
            // false and stores 1, and later calls return true.
            H0(String.format("bottom_guide_%s_dialog", type))
        }
    }

    internal companion object {
        const val LAST_POST_RENT_SURVEY_DATE_KEY = "last_post_rent_survey_date"
        const val APP_OPENING_COUNT_KEY = "number_of_initializing"
        const val ADDITIONAL_OFFER_AGREEMENT_KEY_PREFIX = "additional_offer_agreement_"
        const val LAST_RENT_ID_OF_ABSENCE_FREE_WAITING_WARNING = "last_rent_id_of_absence_free_waiting_warning"
        const val SYSTEM_TIME_ADJUSTMENT_KEY = "system_adjustment_timestamp"
        const val LIVENESS_VERIFICATION_STATUS_KEY = "liveness_verification_status"

        const val MAP_IDLE_CAMERA_POSITION_CENTER_LAT_KEY = "map_idle_camera_position_center_lat"
        const val MAP_IDLE_CAMERA_POSITION_CENTER_LNG_KEY = "map_idle_camera_position_center_lng"
        const val MAP_IDLE_CAMERA_POSITION_ZOOM_KEY = "map_idle_camera_position_zoom"

        /**
         * FILTER, RADAR, REFILL and PLACES are used only through I0, so their counters never share
         * a key with the two intro counters.
         */
        const val NEW_USERS_DIALOG_TYPE = "new_users_intro"
        const val HOME_GUIDE_DIALOG_TYPE = "home_guide"
        const val FILTER_DIALOG_TYPE = "filter"
        const val RADAR_DIALOG_TYPE = "radar"
        const val REFILL_DIALOG_TYPE = "refill"
        const val PLACES_DIALOG_TYPE = "places"
    }
}
