package io.appmetrica.analytics.impl

import android.content.Context

/** The app's stored state: the signed-in user and the session, kept in the app's preferences. */
open class AppState(val context: Context) {
    private val store = context.getSharedPreferences("belka_car_application_preferences", Context.MODE_PRIVATE)

    val user = User()
    val session = Session()
    val settings = Settings()

    /** The device's user, as the prepare step and the finished rent name it. */
    val device get() = user
    val userPrefs get() = user
    val prefs = Prefs()

    /** The rent being prepared, and the documents that the user last found in the car. */
    inner class Prefs {
        fun setRentId(rentId: String) { user.rentId = rentId }
        var isSts by flag("key_prep_sts")
        var isInsurance by flag("key_prep_insurance")
        var isFuelCard by flag("key_prep_fuel_card")
        var isSpareTire by flag("key_prep_spare_tire")
        var isDrivingKit by flag("key_prep_driving_kit")
        var isEmergencyKit by flag("key_prep_emergency_kit")
    }

    private fun flag(key: String) = object : kotlin.properties.ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>) = store.getBoolean(key, false)
        override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: Boolean) = store.edit().putBoolean(key, value).apply()
    }

    inner class User {
        var id: String?
            get() = store.getString("key_user_id_string", null)
            set(value) = store.edit().putString("key_user_id_string", value).apply()

        /** The user's rent as the app last saw it. */
        var rentId: String?
            get() = store.getString("key_user_rent_id", null)
            set(value) = store.edit().putString("key_user_rent_id", value).apply()

        /** The user's radar as the app last saw it. */
        var radarId: String?
            get() = store.getString("key_user_radar_id", null)
            set(value) = store.edit().putString("key_user_radar_id", value).apply()
    }

    inner class Settings {
        /** Whether the support chat has messages the user has not read. */
        var hasUnreadMessages: Boolean
            get() = store.getBoolean("key_has_unread_messages", false)
            set(value) = store.edit().putBoolean("key_has_unread_messages", value).apply()
    }

    /** The identity check's state of the session's rent. */
    inner class Session {
        val verificationState: String? get() = store.getString("key_verification_state", null)
        fun saveVerificationState(state: String) = store.edit().putString("key_verification_state", state).apply()
        fun clearVerificationState() = store.edit().remove("key_verification_state").apply()

        /** When the finished rent's survey was last reset (epoch millis), if ever. */
        val lastSurveyTime: Long? get() = store.getLong("key_last_survey_time", -1L).takeIf { it >= 0 }
        fun resetSurvey() = store.edit().putLong("key_last_survey_time", System.currentTimeMillis()).apply()
    }
}
