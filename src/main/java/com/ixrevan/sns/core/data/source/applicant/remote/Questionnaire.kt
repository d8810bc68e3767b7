/*
 * Carries a questionnaire id and a free-form map under sections, built by Gson from JSON and sent
 * across components as a Parcelable. The map is written as a presence flag, a count and then key
 * and value pairs, and the Parcel constructor rebuilds it in that order.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class Questionnaire(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sections")
    var sections: Map<String, Any?>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { readInt ->
            val result = LinkedHashMap<String?, Any?>(readInt)
            // A LinkedHashMap keeps entries in the order they were written, so the map's iteration
            // order survives the round trip.
            repeat(readInt) {
                result[parcel.readString()] = parcel.readValue(Questionnaire::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            result as Map<String, Any?>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val map = sections
        if (map == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            for (entry in map.entries) {
                parcel.writeString(entry.key)
                // writeValue handles only value types that Parcel supports, such as strings,
                // numbers, lists and maps. Values are read back with this class's class loader.
                parcel.writeValue(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Questionnaire> = QuestionnaireCreator()

        class QuestionnaireCreator : Parcelable.Creator<Questionnaire> {
            override fun createFromParcel(parcel: Parcel): Questionnaire {
                return Questionnaire(parcel)
            }

            override fun newArray(size: Int): Array<Questionnaire?> {
                return arrayOfNulls(size)
            }
        }
    }
}
