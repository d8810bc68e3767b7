/*
 * Holds one agreement record that Gson fills through the serialized names, and passes it between
 * Android components as a Parcel. The five fields are written and read back in one fixed order.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Agreement(
    @SerializedName("content") val content: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("source") val source: String? = "msdk",
    @SerializedName("targets") val targets: List<String>? = null,
    @SerializedName("link") val link: String? = null,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null targets list is read
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createdAt)
        parcel.writeString(source)
        parcel.writeStringList(targets)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<Agreement> {

        override fun createFromParcel(parcel: Parcel): Agreement {
            return Agreement(parcel)
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }
}
