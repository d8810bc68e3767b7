/*
 * Describes one questionnaire item mapped from JSON by Gson, including its nested answer options,
 * and lets it travel as a Parcelable. Nullable non-string fields are written as a presence flag
 * followed by the value. The Parcel constructor reads in the same order, so a change on one side
 * must be mirrored on the other.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("options")
    val options: List<Option>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt().let { size ->
            ArrayList<Option>(size).apply { repeat(size) { add(Option.CREATOR.createFromParcel(parcel)) } }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(type)
        // Required takes one or two ints, a flag and then the value as 1 or 0. For example, false
        // is stored as 1, 0 and null as a single 0.
        parcel.writeInt(required?.let { 1 } ?: 0)
        required?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(format)
        parcel.writeString(placeholder)
        parcel.writeString(condition)
        // Options are stored as a flag, then the size, then each Option in turn. A null list
        // writes only 0, while an empty list writes 1, 0 and reads back empty rather than null.
        parcel.writeInt(options?.let { 1 } ?: 0)
        options?.let { list -> parcel.writeInt(list.size) }
        options?.forEach { item -> item.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Item> = ItemCreator()

        class ItemCreator : Parcelable.Creator<Item> {

            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
