/*
 * Persists two map layer toggles in preferences named layers_prefs, with cars hidden and places
 * shown by default.
 */
package io.appmetrica.analytics.impl

import android.content.Context

class LayersPreferences(context: Context) : PreferencesStorage(context), ToggleState {
    override val name: String = "layers_prefs"
    override var showCars: Boolean by PreferenceDelegate(preferences, "layers_cars_show", false)
    override var showPlaces: Boolean by PreferenceDelegate(preferences, "layers_places_show", true)
}
