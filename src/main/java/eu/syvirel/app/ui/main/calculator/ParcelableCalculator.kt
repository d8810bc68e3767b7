/*
 * Nested Parcelable data classes carry a calculator screen's setup. The root holds a list of time
 * options; each time option holds its own list of distance options, and each distance option pairs
 * a selector label with an offer card and a start-rent action. Every class serializes by hand:
 * writeToParcel writes the fields in a fixed order, and the secondary constructor that takes a
 * Parcel reads them back in exactly that order, so the two must always change together. Child
 * objects are written inline through their own writeToParcel and read back through their CREATOR.
 * Lists are prefixed with their size, and optional child objects are prefixed with an int flag.
 */
package eu.syvirel.app.ui.main.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Root of the tree. accentColor is kept as a plain int. timeOptionDefaultIndex is stored as given
 * and is never checked against timeOptions.
 */
@Keep
data class ParcelableCalculator(
    val title: String,
    val timeTitle: String,
    val distanceTitle: String,
    val accentColor: Int,
    val submitButtonText: String,
    val timeOptionDefaultIndex: Int,
    val timeOptions: List<TimeOption>
) : Parcelable {

    /**
     * One time choice. distanceOptionDefaultIndex is carried like the root's default index, with
     * no bounds check.
     */
    @Keep
    data class TimeOption(
        val selectorView: CalcSelectorView,
        val distanceOptionDefaultIndex: Int,
        val distanceOptions: List<DistanceOption>
    ) : Parcelable {
        @Keep
        data class CalcSelectorView(
            val value: String,
            val unit: String,
            val badgeText: String?
        ) : Parcelable {
            /**
             * Reads the three strings in the order writeToParcel wrote them. The first two use !!,
             * so a null there throws NullPointerException, while badgeText may come back null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            /**
             * writeString accepts null, so a missing badgeText needs no separate flag here.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(value)
                parcel.writeString(unit)
                parcel.writeString(badgeText)
            }

            /**
             * Returns 0 because none of these classes write file descriptors; each class in the
             * tree does the same.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion is named CREATOR so that Kotlin emits a static CREATOR field, which
             * the Android Parcelable machinery looks up to rebuild instances.
             */
            companion object CREATOR : Parcelable.Creator<CalcSelectorView> {
                override fun createFromParcel(parcel: Parcel): CalcSelectorView {
                    return CalcSelectorView(parcel)
                }

                /**
                 * Array slots start null and are filled by the caller.
                 */
                override fun newArray(size: Int): Array<CalcSelectorView?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Holds three required children with no presence flags, so their records follow one
         * another directly in the parcel.
         */
        @Keep
        data class DistanceOption(
            val selectorView: CalcSelectorView,
            val offerView: CalcOfferView,
            val action: CardActionStartRent
        ) : Parcelable {
            /**
             * Offer card text. Only the two description lines are optional child objects; the
             * other nullable fields are plain strings.
             */
            @Keep
            data class CalcOfferView(
                val title: String,
                val summary: String?,
                val descriptionFirstLine: DescriptionLine?,
                val descriptionSecondLine: DescriptionLine?,
                val timeDescription: String,
                val distanceDescription: String,
                val infoButtonUrl: String?
            ) : Parcelable {
                /**
                 * Both fields are required; a null read in the constructor below throws.
                 */
                @Keep
                data class DescriptionLine(
                    val iconBase64: String,
                    val text: String
                ) : Parcelable {
                    /**
                     * Reads iconBase64 and then text, mirroring writeToParcel.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(iconBase64)
                        parcel.writeString(text)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<DescriptionLine> {
                        override fun createFromParcel(parcel: Parcel): DescriptionLine {
                            return DescriptionLine(parcel)
                        }

                        override fun newArray(size: Int): Array<DescriptionLine?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Reads each description line's flag before deciding whether to parse it. For
                 * example, with no first line and a present second line the stream is title,
                 * summary, 0, 1, icon, text, timeDescription, distanceDescription, infoButtonUrl.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DescriptionLine.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DescriptionLine.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

                /**
                 * The write order here must match the read order in the constructor above, flags
                 * included.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(title)
                    parcel.writeString(summary)
                    // Each optional line is preceded by a presence flag: 0 absent, 1 present
                    if (descriptionFirstLine == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        descriptionFirstLine.writeToParcel(parcel, flags)
                    }
                    if (descriptionSecondLine == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        descriptionSecondLine.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(timeDescription)
                    parcel.writeString(distanceDescription)
                    parcel.writeString(infoButtonUrl)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<CalcOfferView> {
                    override fun createFromParcel(parcel: Parcel): CalcOfferView {
                        return CalcOfferView(parcel)
                    }

                    override fun newArray(size: Int): Array<CalcOfferView?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            /**
             * Data for starting a rental. offerUuid is the only required string; the message is an
             * optional child object.
             */
            @Keep
            data class CardActionStartRent(
                val userAgreementUrl: String?,
                val preacceptableMessage: PreacceptableMessage?,
                val offerUuid: String,
                val corporateId: String?
            ) : Parcelable {
                @Keep
                data class PreacceptableMessage(
                    val title: String,
                    val description: String
                ) : Parcelable {
                    /**
                     * Both strings are required, as in DescriptionLine.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(title)
                        parcel.writeString(description)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<PreacceptableMessage> {
                        override fun createFromParcel(parcel: Parcel): PreacceptableMessage {
                            return PreacceptableMessage(parcel)
                        }

                        override fun newArray(size: Int): Array<PreacceptableMessage?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Reads userAgreementUrl, then the message flag and the message if the flag is
                 * nonzero, then offerUuid, which must not be null, then corporateId.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PreacceptableMessage.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()
                )

                /**
                 * Mirrors the constructor above: URL, flag, optional message, UUID, corporate id.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(userAgreementUrl)
                    // Presence flag for the optional message: 0 absent, 1 present
                    if (preacceptableMessage == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        preacceptableMessage.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(offerUuid)
                    parcel.writeString(corporateId)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<CardActionStartRent> {
                    override fun createFromParcel(parcel: Parcel): CardActionStartRent {
                        return CardActionStartRent(parcel)
                    }

                    override fun newArray(size: Int): Array<CardActionStartRent?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Rebuilds the three children in the fixed order selector, offer, action. Each child
             * consumes only its own fields, so the parcel position lands on the next child.
             */
            constructor(parcel: Parcel) : this(
                CalcSelectorView.createFromParcel(parcel),
                CalcOfferView.createFromParcel(parcel),
                CardActionStartRent.createFromParcel(parcel)
            )

            /**
             * The order must match the constructor; swapping two calls would misread every later
             * field.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                selectorView.writeToParcel(parcel, flags)
                offerView.writeToParcel(parcel, flags)
                action.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<DistanceOption> {
                override fun createFromParcel(parcel: Parcel): DistanceOption {
                    return DistanceOption(parcel)
                }

                override fun newArray(size: Int): Array<DistanceOption?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the selector, the default index, then a count followed by that many DistanceOption
         * records. With a count of 2, two records are parsed. With 0 or a negative count, repeat
         * runs no times and the list is empty.
         */
        constructor(parcel: Parcel) : this(
            CalcSelectorView.createFromParcel(parcel),
            parcel.readInt(),
            arrayListOf<DistanceOption>().also {
                repeat(parcel.readInt()) { _ ->
                    it.add(DistanceOption.createFromParcel(parcel))
                }
            }
        )

        /**
         * The list size is written before the elements so the constructor knows how many records
         * to read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            selectorView.writeToParcel(parcel, flags)
            parcel.writeInt(distanceOptionDefaultIndex)
            parcel.writeInt(distanceOptions.size)
            distanceOptions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by the root constructor to read each element of timeOptions.
         */
        companion object CREATOR : Parcelable.Creator<TimeOption> {
            override fun createFromParcel(parcel: Parcel): TimeOption {
                return TimeOption(parcel)
            }

            override fun newArray(size: Int): Array<TimeOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads five scalar fields in declaration order, then the time option count and that many
     * TimeOption records, each of which reads its own nested distance list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<TimeOption>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(TimeOption.createFromParcel(parcel))
            }
        }
    )

    /**
     * Writes the root fields, then the time options. Each time option recursively writes its
     * distance options, so the whole tree ends up in one flat stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(timeTitle)
        parcel.writeString(distanceTitle)
        parcel.writeInt(accentColor)
        parcel.writeString(submitButtonText)
        parcel.writeInt(timeOptionDefaultIndex)
        parcel.writeInt(timeOptions.size)
        timeOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point for rebuilding the whole tree. It delegates to the Parcel constructor, which in
     * turn drives every nested CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableCalculator> {
        override fun createFromParcel(parcel: Parcel): ParcelableCalculator {
            return ParcelableCalculator(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableCalculator?> {
            return arrayOfNulls(size)
        }
    }
}
