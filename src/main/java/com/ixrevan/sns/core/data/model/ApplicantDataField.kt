/*
 * Models the fields an applicant must fill in. Field covers built-in names from
 * ApplicantFieldName, and CustomField covers fields with a free-form name and a display label.
 * Gson parses both, and both are parcelable. Each subtype has its own CREATOR, so a parcel must be
 * read with the creator of the subtype that wrote it.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import model.ApplicantFieldName

sealed class ApplicantDataField {

    data class Field(
        @SerializedName("name") val name: ApplicantFieldName,
        @SerializedName("required") val isRequired: Boolean,
    ) : ApplicantDataField(), Parcelable {

        /**
         * True only for the eight constants listed below and false for every other name.
         */
        val isDocumentType: Boolean
            get() = when (name) {
                ApplicantFieldName.PASSPORT,
                ApplicantFieldName.PASSPORT_CARD,
                ApplicantFieldName.DRIVERS,
                ApplicantFieldName.RESIDENCE_PERMIT,
                ApplicantFieldName.ID_CARD,
                ApplicantFieldName.UTILITY_BILL,
                ApplicantFieldName.SOF_DOCUMENT,
                ApplicantFieldName.BANK_ACCOUNT_STATEMENT,
                -> true
                else -> false
            }

        /**
         * Compares the enum's value string rather than the constant itself, so it matches any
         * constant whose value is "email" or "phone".
         */
        val isContactField: Boolean
            get() = name.value == "email" || name.value == "phone"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the constant's name, which createFromParcel turns back into the enum with
            // valueOf. valueOf throws if no constant has that name.
            parcel.writeString(name.name)
            parcel.writeInt(if (isRequired) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Field> {

            override fun createFromParcel(parcel: Parcel): Field {
                // Reads the name first and the required flag second, matching writeToParcel. Any
                // nonzero int counts as true.
                return Field(
                    ApplicantFieldName.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Field?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CustomField(
        @SerializedName("name") val name: String,
        @SerializedName("displayName") val displayName: String,
        @SerializedName("required") val isRequired: Boolean,
    ) : ApplicantDataField(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(displayName)
            parcel.writeInt(if (isRequired) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomField> {
            override fun createFromParcel(parcel: Parcel): CustomField {
                // The two strings are read in the order name, then displayName. Both are non-null
                // properties, so the !! reads throw if a null string is read.
                return CustomField(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CustomField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
