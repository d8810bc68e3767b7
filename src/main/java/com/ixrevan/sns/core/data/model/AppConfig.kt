/*
 * Carries the startup configuration between Android components with hand-written Parcel code.
 * writeToParcel and the Parcel constructor must stay in lockstep. Plain fields go in declaration
 * order, with booleans as ints and enums by name. Each nullable map is written as a 0/1 presence
 * flag, then its size, then its entries. The nested sdkDict maps and the Mask values are written
 * inline, so any change to order or encoding on one side must be mirrored on the other.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.ixrevan.sns.core.data.model.remote.Mask
import kotlinx.parcelize.parcelableCreator

import model.ActionType
import model.FlowType

data class AppConfig(
    val applicantId: String,
    val docReaderDisabled: Boolean,
    val doubleSidedPassport: Boolean,
    val flowType: FlowType,
    val flowName: String?,
    val idDocSetType: String?,
    val actionId: String?,
    val actionType: ActionType,
    val faceLivenessLic: String,
    val facemapPublicKey: String,
    val sdkDict: Map<String, Map<String, String>>?,
    val documentsByCountriesMap: String?,
    val uiConf: String?,
    val phoneCountryCodeWithMasks: Map<String, Mask>?,
    val initMetadata: Map<String, String>?,
) : Parcelable {

    /**
     * A required string that reads as null is replaced with an empty string. FlowType.valueOf and
     * ActionType.valueOf throw if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        FlowType.valueOf(parcel.readString() ?: ""),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ActionType.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        when (parcel.readInt() == 0) {
            // A flag of 0 means the map was null, and nothing else follows for it. Any other flag
            // is followed by the entry count.
            true -> null
            else -> List(parcel.readInt()) {
                val key = parcel.readString() ?: ""
                // Each inner map is read as its own count followed by key/value string pairs. The
                // !! throws if a null string is read.
                val value =
                    List(parcel.readInt()) { parcel.readString()!! to parcel.readString()!! }
                        .toMap()
                key to value
            }.toMap()
        },
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt() == 0) {
            true -> null
            else -> List(parcel.readInt()) {
                val key = parcel.readString() ?: ""
                // Reads a Mask at the current position with the creator found by
                // parcelableCreator. The next key is only read correctly if this creator consumes
                // exactly what Mask.writeToParcel wrote.
                val value = parcelableCreator<Mask>().createFromParcel(parcel)
                key to value
            }.toMap()
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> List(parcel.readInt()) {
                // Each entry is two strings in a row, key first. Both reads throw on null.
                parcel.readString()!! to parcel.readString()!!
            }.toMap()
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicantId)
        parcel.writeInt(if (docReaderDisabled) 1 else 0)
        parcel.writeInt(if (doubleSidedPassport) 1 else 0)
        parcel.writeString(flowType.name)
        parcel.writeString(flowName)
        parcel.writeString(idDocSetType)
        parcel.writeString(actionId)
        parcel.writeString(actionType.name)
        parcel.writeString(faceLivenessLic)
        parcel.writeString(facemapPublicKey)
        // For example, sdkDict {"en": {"a": "b"}} is written as 1, 1, "en", 1, "a", "b": the flag,
        // the outer size, the key, the inner size, then the pair.
        when (sdkDict) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(sdkDict.size)
                sdkDict.forEach {
                    parcel.writeString(it.key)
                    parcel.writeInt(it.value.size)
                    it.value.forEach {
                        parcel.writeString(it.key)
                        parcel.writeString(it.value)
                    }
                }
            }
        }
        parcel.writeString(documentsByCountriesMap)
        parcel.writeString(uiConf)
        // Same flag, size and entries layout as sdkDict, except that each value is a parcelled
        // Mask instead of a string map.
        when (phoneCountryCodeWithMasks) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(phoneCountryCodeWithMasks.size)
                phoneCountryCodeWithMasks.forEach {
                    parcel.writeString(it.key)
                    // Written inline between keys. The reader calls the creator of `Mask` at the same
                    // position.
                    it.value.writeToParcel(parcel, flags)
                }
            }
        }
        // The flag, size and key/value layout matches the last map the constructor reads.
        when (initMetadata) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(initMetadata.size)
                initMetadata.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {

        override fun createFromParcel(parcel: Parcel): AppConfig {
            return AppConfig(parcel)
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
