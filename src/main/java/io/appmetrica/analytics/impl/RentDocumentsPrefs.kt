/*
 * Persists a rent id and six document checklist flags as preference properties and serves them
 * through the FlagStore interface. Each stored value is read by exactly one FlagStore getter and
 * written by exactly one setter. Changing a delegation therefore changes which interface calls see
 * each other's writes.
 */
package io.appmetrica.analytics.impl

import android.content.Context

internal class RentDocumentsPrefs(context: Context) :
    PreferencesStorage(context),
    FlagStore {
    val prefsName = "rent_prepare_documents_prefs"

    /**
     * Each store binds a key to a default: the rent id starts as null, and every flag starts as
     * true until it is first written.
     */
    val rentIdStore = PreferenceProperty<String?>(
        preferences, "rent_prepare_documents_rent_id", null
    )
    val stsStore = PreferenceProperty<Boolean>(
        preferences, "rent_prepare_documents_sts", true
    )
    val insuranceStore = PreferenceProperty<Boolean>(
        preferences, "rent_prepare_documents_insurance", true
    )
    val fuelCardStore = PreferenceProperty<Boolean>(
        preferences, "rent_prepare_documents_fuel_card", true
    )
    val spareTrieStore = PreferenceProperty<Boolean>(
        preferences, "rent_prepare_documents_spare_trie", true
    )
    val drivingKitStore = PreferenceProperty<Boolean>(
        preferences, "rent_prepare_documents_driving_kit", true
    )
    val emergencyKitStore = PreferenceProperty<Boolean>(
        preferences, "rent_prepare_documents_emergency_kit", true
    )

    /**
     * Reads and writes go straight through the stores above. The pairs that share a key are
     * setPaused/isStsChecked, setRetryEnabled/isPaused, setVisible/isDebug, setLocked/isEnabled,
     * setHidden/isReady, setAllowed/isClosed and setName/getToken.
     */
    private var rentId: String? by rentIdStore
    private var isSts: Boolean by stsStore
    private var isInsurance: Boolean by insuranceStore
    private var isFuelCard: Boolean by fuelCardStore
    private var isSpareTrie: Boolean by spareTrieStore
    private var isDrivingKit: Boolean by drivingKitStore
    private var isEmergencyKit: Boolean by emergencyKitStore

    /**
     * Returns the fixed prefsName constant. setName writes the stored rent id and never changes
     * this value.
     */
    override fun getName(): String {
        return prefsName
    }

    override fun setAllowed(value: Boolean) {
        isEmergencyKit = value
    }

    override fun isReady(): Boolean {
        return isDrivingKit
    }

    override fun isEnabled(): Boolean {
        return isSpareTrie
    }

    override fun isStsChecked(): Boolean {
        return isSts
    }

    override fun setVisible(value: Boolean) {
        isFuelCard = value
    }

    override fun setRetryEnabled(value: Boolean) {
        isInsurance = value
    }

    override fun getToken(): String? {
        return rentId
    }

    override fun isPaused(): Boolean {
        return isInsurance
    }


    override fun setPaused(value: Boolean) {
        isSts = value
    }

    override fun setHidden(value: Boolean) {
        isDrivingKit = value
    }

    override fun isClosed(): Boolean {
        return isEmergencyKit
    }

    override fun setLocked(value: Boolean) {
        isSpareTrie = value
    }

    override fun isDebug(): Boolean {
        return isFuelCard
    }

    override fun setName(value: String?) {
        rentId = value
    }


}
