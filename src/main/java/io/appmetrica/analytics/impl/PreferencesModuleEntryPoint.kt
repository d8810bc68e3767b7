/*
 * Reads one string from a private SharedPreferences file, named by prefName, each time a value is
 * requested.
 */
package io.appmetrica.analytics.impl

import android.content.Context

internal data class PreferencesModuleEntryPoint(
    private val context: Context,
    private val prefName: String,
    private val prefValueName: String,
) : ModuleEntryPoint {

    override fun getPreferenceValue(): String {
        val sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // A missing key returns the empty default; the Elvis turns the nullable result into an
        // empty string, so callers never get null.
        return sharedPreferences.getString(prefValueName, "") ?: ""
    }

    override fun toString(): String =
        "PreferencesBasedModuleEntryPoint(context=$context, prefName=$prefName, prefValueName=$prefValueName)"
}
