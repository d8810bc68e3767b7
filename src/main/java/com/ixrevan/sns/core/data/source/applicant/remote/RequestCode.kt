/*
 * Carries three string fields of a code request, named for Gson's JSON mapping, and writes and
 * reads them through an Android Parcel.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestCode(
    @SerializedName("targetType") val targetType: String,
    @SerializedName("identifierType") val identifierType: String,
    @SerializedName("identifier") val identifier: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetType)
        parcel.writeString(identifierType)
        parcel.writeString(identifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCode> {
        /**
         * Reads in writeToParcel's order; the non-null assertions rely on all three fields being
         * non-nullable when written, and reordering either side would swap fields.
         */
        override fun createFromParcel(parcel: Parcel): RequestCode {
            return RequestCode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestCode?> {
            return arrayOfNulls(size)
        }
    }
}
