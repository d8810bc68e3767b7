/*
 * Models a titled section with an optional nested item list, filled from JSON by Gson and carried
 * through an Android Parcel. createFromParcel reads back five strings, a flagged boolean and a
 * flagged item list in the exact order writeToParcel emits them, delegating each item to Item's
 * own parceling.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("id") val id: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("condition") val condition: String?,
    @SerializedName("delimiter") val delimiter: Boolean?,
    @SerializedName("items") val items: List<Item>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(condition)
        // A nullable Boolean takes two ints: 0 for null, or 1 followed by 1 for true or 0 for
        // false.
        if (delimiter == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (delimiter) 1 else 0)
        }
        // Items are written inline after a presence flag and count, so two items give 1, 2, then
        // both item records; an empty list gives 1, 0 and reads back as an empty list rather than
        // null.
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<Item>(count).apply {
                        repeat(count) {
                            add(Item.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }
}
