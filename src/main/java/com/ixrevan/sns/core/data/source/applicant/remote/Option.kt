/*
 * Holds one selectable answer for a questionnaire item, a value paired with a display title. Gson
 * maps it from JSON, and it is parcelled as those two strings in order.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("value")
    val value: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {

    /**
     * Only the title is shown as text, and value is left out. A null title gives an empty string
     * rather than the word null.
     */
    override fun toString(): String {
        return this.title ?: ""
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Option> = OptionCreator()

        class OptionCreator : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(parcel)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}
