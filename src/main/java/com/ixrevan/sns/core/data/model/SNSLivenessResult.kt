/*
 * Carries the outcome of a liveness check between Android components as one of two Parcelable
 * variants. FaceAuth holds a token, a message, a reason and a numeric reason code, while
 * FaceDetection holds only a reason. Each variant writes its fields in a fixed order. Its Parcel
 * constructor, called from its CREATOR, must read them back in that same order.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.widget.u0_2

import liveness.SNSLivenessReason

import util.EnumValues

sealed class SNSLivenessResult : Parcelable {

    class FaceAuth(
        val token: String?,
        val message: String?,
        val reason: SNSLivenessReason,
        reasonCodeName: String?
    ) : SNSLivenessResult() {

        // Looks the code up by its name, falling back to 5 when nothing matches
        val reasonCode: Int = EnumValues.values(5).find { u0_2.h(it) == reasonCodeName } ?: 5

        /**
         * Fields are read in the exact order writeToParcel writes them. The fourth string goes
         * back in as reasonCodeName, so reasonCode is recomputed by the same lookup instead of
         * being stored as a number.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as SNSLivenessReason,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
            parcel.writeString(message)
            parcel.writeSerializable(reason)
            // A code of zero is written as null rather than passed through the name conversion.
            parcel.writeString(if (reasonCode != 0) u0_2.h(reasonCode) else null)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FaceAuth> {

            override fun createFromParcel(parcel: Parcel): FaceAuth {
                return FaceAuth(parcel)
            }

            override fun newArray(size: Int): Array<FaceAuth?> {
                return arrayOfNulls(size)
            }
        }
    }

    class FaceDetection(val reason: SNSLivenessReason) : SNSLivenessResult() {

        /**
         * The reason is the only thing in the parcel, stored as a Serializable.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as SNSLivenessReason
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(reason)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FaceDetection> {

            override fun createFromParcel(parcel: Parcel): FaceDetection {
                return FaceDetection(parcel)
            }

            override fun newArray(size: Int): Array<FaceDetection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
