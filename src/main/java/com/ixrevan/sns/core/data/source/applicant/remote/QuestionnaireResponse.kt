/*
 * Represents a questionnaire mapped from JSON by Gson, with its identifiers, creation time, title,
 * description and sections, and passes it around as a Parcelable. The seven strings are written
 * one after another. Then the sections list follows as a presence flag, a size and each Section's
 * own parcel data, and the Parcel constructor reads everything back in exactly that order.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionnaireResponse(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("modifiable")
    val modifiable: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("sections")
    val sections: List<Section>?
) : Parcelable {

    /**
     * Reading depends on Section.CREATOR consuming exactly what Section.writeToParcel produced. If
     * either side reads or writes one value more or less, every later element is misaligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt().let { size ->
            ArrayList<Section>(size).apply { repeat(size) { add(Section.CREATOR.createFromParcel(parcel)) } }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(id)
        parcel.writeString(clientId)
        parcel.writeString(modifiable)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(desc)
        // A null list writes a single 0 and reads back as null. An empty list writes 1 then 0 and
        // reads back as an empty list, so the two cases stay distinct.
        parcel.writeInt(sections?.let { 1 } ?: 0)
        sections?.let { list -> parcel.writeInt(list.size) }
        sections?.forEach { item -> item.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionnaireResponse> = QuestionnaireResponseCreator()

        class QuestionnaireResponseCreator : Parcelable.Creator<QuestionnaireResponse> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireResponse {
                return QuestionnaireResponse(parcel)
            }

            override fun newArray(size: Int): Array<QuestionnaireResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
