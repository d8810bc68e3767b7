package io.appmetrica.analytics.impl

import android.content.Context

/** The app's stored state: the signed-in user and the session, kept in the app's preferences. */
open class AppState(val context: Context) {
    private val store = context.getSharedPreferences("belka_car_application_preferences", Context.MODE_PRIVATE)

    val user = User()
    val session = Session()
    val settings = Settings()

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
    }
}
