/*
 * Models a code-request reply whose fields are all nullable, filled from JSON by Gson and moved
 * through an Android Parcel. writeToParcel and createFromParcel must handle fields in the same
 * order: seven strings first, then the two numeric fields, each preceded by a presence flag.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestCodeResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("identifierType") val identifierType: String?,
    @SerializedName("targetType") val targetType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("targetId") val targetId: String?,
    @SerializedName("verificationCodeLength") val verificationCodeLength: Int?,
    @SerializedName("timeToResendInSec") val timeToResendInSec: Long?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(identifier)
        parcel.writeString(identifierType)
        parcel.writeString(targetType)
        parcel.writeString(status)
        parcel.writeString(targetId)
        // Primitive ints cannot carry null, so a flag is written first: null gives only 0, while a
        // length of 6 gives 1 then 6.
        if (verificationCodeLength == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(verificationCodeLength)
        }
        // Same flag scheme, with the value written as a long.
        if (timeToResendInSec == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(timeToResendInSec)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCodeResponse> {
        /**
         * Each numeric field reads its flag first and reads the value only when the flag is
         * non-zero, consuming exactly what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): RequestCodeResponse {
            return RequestCodeResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RequestCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
