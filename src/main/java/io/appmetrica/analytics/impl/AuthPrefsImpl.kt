/*
 * Keeps the signed-in user's auth state in the preferences file named by name: user id, token,
 * refresh hash, a pending and a confirmed PIN, the biometric confirm flag and the delete-request
 * flag. The values go through PreferenceProperty delegates over preferences, and multi-key edits
 * use editor, both from SharedPreferencesStore. A PIN is first stored as pending with
 * setPendingPin, and commitPendingPin then makes it the confirmed one that getAuthPin returns.
 */
package io.appmetrica.analytics.impl

import android.content.Context

class AuthPrefsImpl(context: Context) : SharedPreferencesStore(context), AuthPrefs {

    override val name: String = "belka_car_application_preferences"

    /**
     * Runs once per construction, before any getter can see a missing string id.
     */
    init {
        // Moves a legacy numeric user id over to the string key
        if (preferences.contains("key_user_id")) {
            // -1 stands for a missing value, so a legacy id of -1 is dropped, not copied.
            val migratedUserId = preferences.getLong("key_user_id", -1L)
            val removeTransaction = editor.remove("key_user_id")
            // A stored string id wins; otherwise a legacy 42 becomes "42".
            if (!preferences.contains("key_user_id_string") && migratedUserId != -1L) {
                removeTransaction.putString("key_user_id_string", migratedUserId.toString()).apply()
            }
            // Applies the removal even when no id was copied.
            removeTransaction.apply()
        }
    }

    private val userIdStore = PreferenceProperty<String?>(preferences, "key_user_id_string", null)
    private val tokenStore = PreferenceProperty<String?>(preferences, "key_token", null)
    private val refreshHashStore = PreferenceProperty<String?>(preferences, "key_refresh_hash", null)
    private val deleteRequestedStore = PreferenceProperty(preferences, "key_delete_requested", false)
    private val pendingPinStore = PreferenceProperty<String?>(preferences, "key_auth_pin_pending", null)
    private val authBiometricConfirmStore = PreferenceProperty(preferences, "key_auth_bio", false)

    private var storedId by userIdStore
    private var storedToken by tokenStore
    private var storedRefreshHash by refreshHashStore
    private var storedDeleteRequested by deleteRequestedStore
    private var storedPendingPin by pendingPinStore
    private var storedAuthBiometricConfirmAbility by authBiometricConfirmStore

    override fun setPendingPin(pendingPin: String?) {
        storedPendingPin = pendingPin
    }

    override fun getPendingPin(): String? = storedPendingPin

    override fun commitPendingPin() {
        // If nothing is pending, putString with null removes the confirmed PIN too.
        val pin = preferences.getString("key_auth_pin_pending", null)
        editor
            .putString("key_auth_pin", pin)
            .remove("key_auth_pin_pending")
            .apply()
    }

    override fun getAuthPin(): String? {
        return preferences.getString("key_auth_pin", null)
    }

    /**
     * Leaves user id, token, refresh hash and the delete-request flag in place.
     */
    override fun clearAuthData() {
        editor
            .remove("key_auth_pin_pending")
            .remove("key_auth_pin")
            .remove("key_auth_bio")
            .apply()
    }

    override fun getId(): String? {
        return storedId
    }

    override fun setId(id: String?) {
        storedId = id
    }

    override var isAuthBiometricConfirmAbility: Boolean
        get() = storedAuthBiometricConfirmAbility
        set(value) {
            storedAuthBiometricConfirmAbility = value
        }

    override fun setToken(token: String?) {
        storedToken = token
    }

    override fun getToken(): String? {
        return storedToken
    }

    override fun setRefreshHash(refreshHash: String?) {
        storedRefreshHash = refreshHash
    }

    override fun getRefreshHash(): String? {
        return storedRefreshHash
    }

    override fun isDeleteRequested(): Boolean {
        return storedDeleteRequested
    }

    /**
     * Only ever sets the flag; nothing here clears it.
     */
    override fun markDeleteRequested() {
        storedDeleteRequested = true
    }
}
