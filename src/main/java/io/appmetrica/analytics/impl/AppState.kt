package io.appmetrica.analytics.impl

import android.content.Context

/** The app's stored state: the signed-in user, kept in the app's preferences. */
open class AppState(context: Context) {
    private val store = context.getSharedPreferences("app_state", Context.MODE_PRIVATE)

    val user = User()

    inner class User {
        var id: String?
            get() = store.getString("user_id", null)
            set(value) = store.edit().putString("user_id", value).apply()
    }
}
