/*
 * Holds what a document picker returned, the document and raw files plus category, type and side,
 * and passes it between components as a Parcel. Files go through Java serialization. Side is
 * written as a 0/1 flag, followed by the enum name only when side is present.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable

import model.DocumentSide

import java.io.File

data class DocumentPickerResult(
    val document: File? = null,
    val raw: File? = null,
    val category: String? = null,
    val type: String? = null,
    val side: DocumentSide? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DocumentPickerResult> {
        override fun createFromParcel(parcel: Parcel): DocumentPickerResult {
            return DocumentPickerResult(
                parcel.readSerializable() as File?,
                parcel.readSerializable() as File?,
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> DocumentSide.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<DocumentPickerResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints the type, both file paths and side's value. Category is left out.
     */
    override fun toString(): String {
        return "type=$type, document=${document?.absolutePath}, raw=${raw?.absolutePath}, side=${side?.value}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(document)
        parcel.writeSerializable(raw)
        parcel.writeString(category)
        parcel.writeString(type)
        when (side) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(side.name)
            }
        }
    }
}
