/*
 * Holds the content of the rent status change confirmation dialog and builds it from the domain
 * confirmation entity. Each button's client action and style are mapped onto local enums. Both the
 * data and its buttons implement Parcelable by hand. The writer emits title, description, icon, a
 * button count and then each button's four strings inline, and CREATOR reads them back in exactly
 * that order, so a new field must be written and read at the same position.
 */
package eu.syvirel.app.ui.main.rent.dialog.changerent

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import io.appmetrica.analytics.impl.RentChangeConfirmEntity

@Keep
data class RentStatusChangeConfirmationDialogData(
    val title: String,
    val description: String?,
    val icon: String?,
    val buttons: List<Button>
) : Parcelable {

    /**
     * Each entity button becomes a local Button, with its client action and style translated to
     * the enum constant of the same name.
     */
    constructor(confirmDialog: RentChangeConfirmEntity.Confirm) : this(
        confirmDialog.title,
        confirmDialog.description,
        confirmDialog.icon,
        confirmDialog.buttons.map { button ->
            Button(
                actionId = button.actionId,
                text = button.text,
                clientAction = when (button.clientAction) {
                    RentChangeConfirmEntity.Button.ClientAction.CONFIRM -> Button.Action.CONFIRM
                    RentChangeConfirmEntity.Button.ClientAction.CANCEL -> Button.Action.CANCEL
                },
                style = when (button.style) {
                    RentChangeConfirmEntity.Button.ButtonStyle.PRIMARY -> Button.Style.PRIMARY
                    RentChangeConfirmEntity.Button.ButtonStyle.SECONDARY -> Button.Style.SECONDARY
                }
            )
        }
    )

    @Keep
    data class Button(
        val actionId: String,
        val text: String,
        val clientAction: Action,
        val style: Style
    ) : Parcelable {

        @Keep
        enum class Action { CONFIRM, CANCEL }

        @Keep
        enum class Style { PRIMARY, SECONDARY }

        override fun describeContents(): Int = 0

        // Enums are written by name. On reading, valueOf throws IllegalArgumentException if a name
        // matches no constant.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionId)
            parcel.writeString(text)
            parcel.writeString(clientAction.name)
            parcel.writeString(style.name)
        }

        companion object CREATOR : Parcelable.Creator<Button> {
            /**
             * The reader treats every button string as non-null, so a null here throws
             * NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) = Button(
                actionId = parcel.readString()!!,
                text = parcel.readString()!!,
                clientAction = Action.valueOf(parcel.readString()!!),
                style = Style.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // description and icon may be null; writeString accepts null and readString returns it
        // unchanged.
        parcel.writeString(description)
        parcel.writeString(icon)
        // The count comes before the buttons so the reader knows how many to read.
        parcel.writeInt(buttons.size)
        // Buttons are written inline without a class header, so the reader must call
        // Button.CREATOR directly instead of a generic readParcelable.
        buttons.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<RentStatusChangeConfirmationDialogData> {
        override fun createFromParcel(parcel: Parcel) = RentStatusChangeConfirmationDialogData(
            title = parcel.readString()!!,
            description = parcel.readString(),
            icon = parcel.readString(),
            buttons = (1..parcel.readInt()).map { Button.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<RentStatusChangeConfirmationDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
