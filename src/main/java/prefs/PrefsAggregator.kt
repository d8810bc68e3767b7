package prefs

import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.AppInternalPreferences
import io.appmetrica.analytics.impl.SharedPreferencesStore
import eu.syvirel.app.ui.rideshistory.filters.HistoryFilterPrefs

/**
 * The app's stored settings grouped as the main screen reads them (start's name, written minimally
 * here from the main screen's calls): the signed-in user's id, the user cache and the session's
 * settings.
 */
class PrefsAggregator(private val prefs: AppPreferences) {
    val userPrefs = UserPrefs()
    /** The signed-in account: the same stored user. */
    val account get() = userPrefs
    val user get() = userPrefs
    val userInfo get() = userPrefs
    val features = Features()
    val cache = Cache()
    val settings = Settings()
    val securityPrefs = SecurityPrefs()
    val appPrefs = AppPrefs()
    /** The ride history's stored filters. */
    val preferences get() = HistoryFilterPrefs((prefs.a as SharedPreferencesStore).F0())

    inner class UserPrefs {
        val id: String? get() = prefs.b.getId()
    }

    /** The app's own settings: a guide counts as shown from its first showing on. */
    inner class AppPrefs {
        fun isRadarGuideShown(): Boolean = (prefs.a as? AppInternalPreferences)?.I0(AppInternalPreferences.RADAR_DIALOG_TYPE) ?: true

        /** Whether the filters' guide was shown before (asking records that it is shown now). */
        val showTutorialAgain: Boolean get() = prefs.a.J()
    }

    /** The app's lock: the PIN the user set, none where none was set. */
    inner class SecurityPrefs {
        val pinCode: String? get() = prefs.b.getAuthPin()
    }

    /** What the app keeps of the last user it saw, for this run. */
    class Cache {
        var lastUserId: String? = null
        fun clear() {
            lastUserId = null
        }
    }

    /** Settings that last for one session of the user, for this run; the map's layers are kept. */
    inner class Settings {
        val session = mutableMapOf<String, String>()
        fun clearSession() = session.clear()

        private val layers get() = (prefs.a as? AppInternalPreferences)?.F0()

        /** The cars' layer, shown or not (hidden at first). */
        fun baseLayer() = layers?.getBoolean("layers_cars_show", false) ?: false

        /** The places' layer, shown or not (shown at first). */
        fun overlayLayers() = layers?.getBoolean("layers_places_show", true) ?: true

        fun setLayers(cars: Boolean, places: Boolean) {
            layers?.edit()?.putBoolean("layers_cars_show", cars)?.putBoolean("layers_places_show", places)?.apply()
        }
    }

    /** The signed-in user's features are on while a session token is held. */
    inner class Features {
        val isEnabled: Boolean get() = prefs.b.getToken() != null
    }
}
