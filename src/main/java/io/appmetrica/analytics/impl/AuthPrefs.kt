/*
 * Declares stored sign-in data that AuthPrefsImpl keeps in shared preferences; a pin set through
 * setPendingPin becomes getAuthPin's value only after commitPendingPin.
 */
package io.appmetrica.analytics.impl

/** The signed-in user's stored id, tokens and pin. */
interface AuthPrefs : NamedPreferences {
    fun setPendingPin(pendingPin: String?)
    fun getPendingPin(): String?
    fun commitPendingPin()
    fun getAuthPin(): String?
    fun clearAuthData()
    fun getId(): String?
    fun setId(id: String?)
    var isAuthBiometricConfirmAbility: Boolean
    fun setToken(token: String?)
    fun getToken(): String?
    fun setRefreshHash(refreshHash: String?)
    fun getRefreshHash(): String?
    fun isDeleteRequested(): Boolean
    fun markDeleteRequested()
}
