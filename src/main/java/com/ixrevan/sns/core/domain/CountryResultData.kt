/*
 * Holds an AppConfig with two optional string-to-string maps and an optional current key, and
 * moves them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order: the config, then each map as a presence flag followed by its size and
 * key/value pairs, then the key. equals and hashCode compare all four fields by value.
 */
package com.ixrevan.sns.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.sns.core.data.model.AppConfig
import java.util.LinkedHashMap

class CountryResultData(
    val config: AppConfig,
    val countriesMap: Map<String, String>?,
    val unfilteredCountriesMap: Map<String, String>?,
    val currentCountryKey: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryResultData) return false
        if (config != other.config) return false
        if (countriesMap != other.countriesMap) return false
        if (unfilteredCountriesMap != other.unfilteredCountriesMap) return false
        if (currentCountryKey != other.currentCountryKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        // Folds each field in with the usual 31 multiplier, and a null field adds 0, which keeps
        // the hash consistent with equals, where two nulls count as equal.
        result = 31 * result + (countriesMap?.hashCode() ?: 0)
        result = 31 * result + (unfilteredCountriesMap?.hashCode() ?: 0)
        result = 31 * result + (currentCountryKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CountryResultData(" +
                "config=${config}, " +
                "countriesMap=${countriesMap}, " +
                "unfilteredCountriesMap=${unfilteredCountriesMap}, " +
                "currentCountryKey=${currentCountryKey})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The config is written inline with no class name in front, so the reader must call
        // AppConfig.CREATOR directly rather than readParcelable.
        config.writeToParcel(parcel, flags)

        // Each map starts with a 0/1 presence flag: a map holding "de" to "Germany" becomes 1, 1,
        // "de", "Germany", while null becomes just 0, so the reader can tell null from empty.
        if (countriesMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countriesMap.size)
            countriesMap.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        if (unfilteredCountriesMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unfilteredCountriesMap.size)
            unfilteredCountriesMap.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        // writeString accepts null, so a missing key comes back as null.
        parcel.writeString(currentCountryKey)
    }

    companion object CREATOR : Parcelable.Creator<CountryResultData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CountryResultData {
            val config = AppConfig.CREATOR.createFromParcel(parcel)

            val countriesMap = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A LinkedHashMap sized to the stored count keeps the pairs in the order they were
                // written, so the map iterates in the same order after the round trip.
                LinkedHashMap<String?, String?>(size).apply { repeat(size) { put(parcel.readString(), parcel.readString()) } } as Map<String, String>
            }

            val unfilteredCountriesMap = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).apply { repeat(size) { put(parcel.readString(), parcel.readString()) } } as Map<String, String>
            }

            // The key is read only after both maps, mirroring the write order.
            return CountryResultData(config, countriesMap, unfilteredCountriesMap, parcel.readString())
        }

        override fun newArray(size: Int): Array<CountryResultData?> = arrayOfNulls(size)
    }
}
