/*
 * Wraps an AppConfig and a CountryResultData so both travel as one Parcelable, with equals and
 * hashCode comparing the two fields by value. Each part is written with writeParcelable, which
 * records the class name before the contents. Both are read back in the same order with
 * readParcelable, using this class's class loader.
 */
package com.ixrevan.sns.presentation.screen.questionnary

import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.domain.CountryResultData

class CountriesData(
    val appConfig: AppConfig,
    val countriesData: CountryResultData
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountriesData) return false
        if (appConfig != other.appConfig) return false
        if (countriesData != other.countriesData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appConfig.hashCode()
        result = 31 * result + countriesData.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountriesData(" +
                "appConfig=${appConfig}, " +
                "countriesData=${countriesData})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(appConfig, flags)
        parcel.writeParcelable(countriesData, flags)
    }

    companion object CREATOR : Parcelable.Creator<CountriesData> {
        override fun createFromParcel(parcel: Parcel): CountriesData {
            // readParcelable is typed as nullable while both constructor parameters are not, so
            // the !! asserts the non-null values that writeToParcel stored.
            return CountriesData(parcel.readParcelable<AppConfig>(CountriesData::class.java.classLoader)!!, parcel.readParcelable<CountryResultData>(CountriesData::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<CountriesData?> = arrayOfNulls(size)
    }
}
