/*
 * Defines the account details payload passed to the details dialog, with its info blocks, optional
 * button and type, and writes it to and reads it back from a Parcel by hand. Each writeToParcel
 * has a createFromParcel that reads the same fields in the same order, so the two must change
 * together. Details delegates its nested parts to the InfoBlock and Button versions of the same
 * pair.
 */
package eu.syvirel.app.ui.internalaccount.details

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import io.appmetrica.analytics.impl.InternalAccountEntity

@Keep
data class Details(
    val title: String,
    val subtitle: String,
    val infoBlocks: List<InfoBlock>,
    val button: Button?,
    val type: Type,
) : Parcelable {

    /**
     * Builds a Details from a resource object. Each of its entries becomes an InfoBlock, and a
     * null button entry gives a null button.
     */
    constructor(detailsResource: InternalAccountEntity.c, type: Type) : this(
        title = detailsResource.j(),
        subtitle = detailsResource.i(),
        infoBlocks = detailsResource.h().map { InfoBlock(title = it.h(), text = it.g(), icon = it.f()) },
        button = detailsResource.g()?.let { Button(text = it.f(), link = it.e()) },
        type,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // Writes the count before the blocks so that reading knows how many to take. For example,
        // two blocks become the int 2 followed by six strings.
        parcel.writeInt(infoBlocks.size)
        infoBlocks.forEach { it.writeToParcel(parcel, flags) }
        // A flag of 0 or 1 tells the reader whether a Button's two strings follow.
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
        // The type is stored by name, so renaming a constant makes Type.valueOf throw on data
        // written with the old name.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details =
            Details(
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                infoBlocks = (0 until parcel.readInt()).map { InfoBlock.createFromParcel(parcel) },
                button = if (parcel.readInt() == 0) null else Button.createFromParcel(parcel),
                type = Type.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
    }

    @Keep
    enum class Type {
        DEPOSIT,
        BONUSES
    }

    @Keep
    data class InfoBlock(
        val title: String,
        val text: String,
        val icon: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(text)
            parcel.writeString(icon)
        }

        companion object CREATOR : Parcelable.Creator<InfoBlock> {
            override fun createFromParcel(parcel: Parcel): InfoBlock =
                InfoBlock(
                    title = parcel.readString()!!,
                    text = parcel.readString()!!,
                    icon = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<InfoBlock?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Button(
        val text: String,
        val link: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(link)
        }

        companion object CREATOR : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button =
                Button(
                    text = parcel.readString()!!,
                    link = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
        }
    }
}
