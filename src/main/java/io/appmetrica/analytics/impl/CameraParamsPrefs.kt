/*
 * Stores the camera torch flag in a preferences storage named camera_params_prefs, exposed through
 * CameraParamsStore.
 */
package io.appmetrica.analytics.impl

import android.content.Context

class CameraParamsPrefs(context: Context) : PreferencesStorage(context), CameraParamsStore {

	override val name: String = "camera_params_prefs"

	var isTorchEnabled: Boolean by booleanPreference()

	init {
		initPreferences()
	}
}
