/*
 * Models the details of one ride as immutable data classes: map image, start and end points, car,
 * cost lines, receipts, fines and toll-road charges. The secondary constructor fills them from a
 * RideDetailsEntity. Every class implements Parcelable by hand, and each writeToParcel must write
 * fields in exactly the order its matching CREATOR.createFromParcel reads them, so the two always
 * change together. Lists travel as a count followed by the elements, and nested objects are
 * written inline and read by calling the nested CREATOR directly. Only the polymorphic fine data
 * goes through writeParcelable, so its concrete class is recorded; timestamps travel as serialized
 * LocalDateTime values and enums as their names.
 */
package eu.syvirel.app.ui.rideshistory.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.appmetrica.analytics.impl.RideDetailsEntity
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * mapImage is the only nullable field of the ride itself: it is written with writeString and read
 * back with a plain readString, so a null survives the round trip. Non-null texts elsewhere are
 * read with !!, which throws if a null ever arrives.
 */
@Keep
data class Ride(
    val mapImage: String?,
    val startLocation: Location,
    val endLocation: Location,
    val car: Car,
    val costDetails: List<CostDetailsItem>,
    val receipts: List<Receipt>,
    val fines: List<Fine>,
    val tollRoadTransactions: List<TollRoad>,
) : Parcelable {
    // Builds the ride from its entity; stored UTC times are shifted into the entity's time zone.
    constructor(entity: RideDetailsEntity) : this(
        mapImage = entity.r(),
        startLocation =
            with(entity.t()) {
                // The stored time is read as a UTC instant, moved into the zone passed to atZone,
                // and then stripped of its zone. For example, 10:00 UTC with a +03:00 zone becomes
                // a LocalDateTime of 13:00.
                Location(
                    date =
                        f().b().a.toInstant(ZoneOffset.UTC).atZone(entity.u().a)
                            .toLocalDateTime(),
                    address = e(),
                )
            },
        endLocation =
            with(entity.p()) {
                // Uses the same zone as the start location, so both ends of the ride are shown in
                // one zone.
                Location(
                    date =
                        f().b().a.toInstant(ZoneOffset.UTC).atZone(entity.u().a)
                            .toLocalDateTime(),
                    address = e(),
                )
            },
        car =
            with(entity.n()) {
                Car(
                    model = e(),
                    plateNumber = f(),
                )
            },
        costDetails =
            entity.o().map {
                // Mapping keeps the entity's order, and an empty source list gives an empty
                // costDetails.
                CostDetailsItem(
                    leftText = it.h(),
                    rightText = it.j(),
                    bold = it.g(),
                    rightBlockStyle =
                        when (it.i()) {
                            // This when has no else branch and must be exhaustive, so a new
                            // constant in the entity enum stops this code from compiling until it
                            // is mapped here.
                            RideDetailsEntity.b.a.NONE -> CostDetailsItem.RightBlockStyle.NONE
                            RideDetailsEntity.b.a.MTS_PREMIUM -> CostDetailsItem.RightBlockStyle.MTS_PREMIUM
                        },
                )
            },
        receipts =
            entity.s().map {
                // Each entity receipt maps one-to-one and in order to a Receipt.
                Receipt(
                    title = it.j(),
                    subtitle = it.i(),
                    amount = it.g(),
                    fileUrl = it.h(),
                )
            },
        fines =
            entity.q().map { fine ->
                Fine(
                    type =
                        when (fine.f()) {
                            // The fine type is taken from its own getter, independently of which
                            // data subtype the second when picks.
                            RideDetailsEntity.c.d.EXTERNAL -> Fine.Type.EXTERNAL
                            RideDetailsEntity.c.d.INTERNAL -> Fine.Type.INTERNAL
                        },
                    fineData =
                        when (val data = fine.e()) {
                            is RideDetailsEntity.c.a -> {
                                // The offense date is converted with the ride's zone from
                                // entity.u(), not a zone carried by the fine, so it lines up with
                                // the ride's start and end times.
                                Fine.ExternalFineData(
                                    badgeText = data.i(),
                                    downloadLink = data.j(),
                                    subtext = data.l(),
                                    offenseDate =
                                        data.k().b().a.toInstant(ZoneOffset.UTC).atZone(
                                            entity.u().a,
                                        ).toLocalDateTime(),
                                    amountBlocks =
                                        data.h().map {
                                            // Amount blocks keep their order, and a fine without
                                            // blocks gets an empty list.
                                            Fine.ExternalFineData.AmountBlock(
                                                title = it.f(),
                                                amountText = it.e(),
                                            )
                                        },
                                )
                            }

                            is RideDetailsEntity.c.c_2 -> {
                                // The internal variant carries no date, link or amount blocks, so
                                // only three texts are copied.
                                Fine.InternalFineData(
                                    badgeText = data.g(),
                                    title = data.h(),
                                    amountText = data.f(),
                                )
                            }
                        },
                )
            },
        tollRoadTransactions =
            entity.v().map {
                TollRoad(
                    leftText = it.g(),
                    rightText = it.h(),
                    detail =
                        with(it.f()) {
                            // The driving date also uses the ride-level zone, like every other
                            // timestamp built in this constructor.
                            TollRoad.Detail(
                                title = h(),
                                costText = f(),
                                drivingDate =
                                    g().b().a.toInstant(ZoneOffset.UTC).atZone(
                                        entity.u().a,
                                    ).toLocalDateTime(),
                            )
                        },
                )
            },
    )

    /**
     * Writes map image, start, end, car, then four lists, each as a count followed by its items.
     * For example, one cost line and no receipts, fines or toll roads writes 1, the line's fields,
     * then 0, 0 and 0. The nested items carry no class name, so CREATOR must read them in this
     * same order with the same types.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(mapImage)
            startLocation.writeToParcel(dest, flags)
            endLocation.writeToParcel(dest, flags)
            car.writeToParcel(dest, flags)
            // The count comes first so the reader knows how many items to pull before the next
            // list starts.
            writeInt(costDetails.size)
            costDetails.forEach { it.writeToParcel(dest, flags) }
            writeInt(receipts.size)
            receipts.forEach { it.writeToParcel(dest, flags) }
            writeInt(fines.size)
            fines.forEach { it.writeToParcel(dest, flags) }
            writeInt(tollRoadTransactions.size)
            tollRoadTransactions.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class Location(
        val date: LocalDateTime,
        val address: String,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // LocalDateTime is Serializable, so it goes through Java serialization and
            // createFromParcel casts it back.
            dest.writeSerializable(date)
            dest.writeString(address)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Kotlin exposes a companion named CREATOR as a static CREATOR field, which the Parcelable
         * contract looks up. Ride also calls it directly to read a Location inline.
         */
        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // Arguments are evaluated left to right, matching the write order of date and then
                // address.
                return Location(
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Car(
        val model: String,
        val plateNumber: String,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(model)
            dest.writeString(plateNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Car> {
            override fun createFromParcel(parcel: Parcel): Car {
                return Car(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Car?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class CostDetailsItem(
        val leftText: String,
        val rightText: String?,
        val bold: Boolean,
        val rightBlockStyle: RightBlockStyle,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(leftText)
            // rightText may be null, so it is read back without !! and null round-trips.
            dest.writeString(rightText)
            // Stored as 1 or 0; the reader treats any non-zero value as true.
            dest.writeInt(if (bold) 1 else 0)
            // The enum is sent by name, so renaming a constant changes the written text, and
            // valueOf throws IllegalArgumentException for a name it does not know.
            dest.writeString(rightBlockStyle.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CostDetailsItem> {
            override fun createFromParcel(parcel: Parcel): CostDetailsItem {
                return CostDetailsItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    RightBlockStyle.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<CostDetailsItem?> {
                return arrayOfNulls(size)
            }
        }

        @Keep
        enum class RightBlockStyle {
            NONE,
            MTS_PREMIUM,
        }
    }

    @Keep
    data class Receipt(
        val title: String,
        val subtitle: String,
        val amount: String,
        val fileUrl: String,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(amount)
            dest.writeString(fileUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Receipt> {
            override fun createFromParcel(parcel: Parcel): Receipt {
                return Receipt(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Receipt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * type and fineData are stored separately, and nothing here checks that EXTERNAL goes with
     * ExternalFineData.
     */
    @Keep
    data class Fine(
        val type: Type,
        val fineData: FineData,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(type.name)
            // writeParcelable records the concrete class name before its fields, which lets the
            // reader choose between the two FineData implementations.
            dest.writeParcelable(fineData, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Fine> {
            override fun createFromParcel(parcel: Parcel): Fine {
                // readParcelable resolves the recorded class with Fine's class loader and calls
                // that class's CREATOR. The !! throws if a null was written.
                return Fine(
                    Type.valueOf(parcel.readString()!!),
                    parcel.readParcelable<FineData>(Fine::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Fine?> {
                return arrayOfNulls(size)
            }
        }

        @Keep
        enum class Type {
            EXTERNAL,
            INTERNAL,
        }

        /**
         * Being sealed, FineData has only the two implementations in this file, which keeps a when
         * over its type exhaustive. Each implementation needs its own CREATOR for readParcelable
         * to find.
         */
        @Keep
        sealed interface FineData : Parcelable

        @Keep
        data class InternalFineData(
            val badgeText: String,
            val title: String,
            val amountText: String,
        ) : FineData {
            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeString(badgeText)
                dest.writeString(title)
                dest.writeString(amountText)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InternalFineData> {
                override fun createFromParcel(parcel: Parcel): InternalFineData {
                    return InternalFineData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<InternalFineData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Keep
        data class ExternalFineData(
            val badgeText: String,
            val downloadLink: String,
            val subtext: String,
            val offenseDate: LocalDateTime,
            val amountBlocks: List<AmountBlock>,
        ) : FineData {
            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeString(badgeText)
                dest.writeString(downloadLink)
                dest.writeString(subtext)
                dest.writeSerializable(offenseDate)
                // The list is written as a count followed by the blocks inline, mirroring the
                // lists of Ride.
                dest.writeInt(amountBlocks.size)
                amountBlocks.forEach { it.writeToParcel(dest, flags) }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ExternalFineData> {
                override fun createFromParcel(parcel: Parcel): ExternalFineData {
                    // The count is read once, and exactly that many blocks follow in the parcel; a
                    // count of 0 yields an empty list. Reading must stop here, because the next
                    // bytes belong to whatever was written after this fine.
                    return ExternalFineData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as LocalDateTime,
                        (0 until parcel.readInt()).map {
                            // Calls the nested companion directly because blocks were written
                            // inline without a class name.
                            AmountBlock.createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<ExternalFineData?> {
                    return arrayOfNulls(size)
                }
            }

            @Keep
            data class AmountBlock(
                val title: String,
                val amountText: String,
            ) : Parcelable {
                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int,
                ) {
                    dest.writeString(title)
                    dest.writeString(amountText)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<AmountBlock> {
                    override fun createFromParcel(parcel: Parcel): AmountBlock {
                        return AmountBlock(
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<AmountBlock?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Declaring CREATOR after Detail makes no difference, because only the field order in
     * writeToParcel and createFromParcel matters.
     */
    @Keep
    data class TollRoad(
        val leftText: String,
        val rightText: String,
        val detail: Detail,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(leftText)
            dest.writeString(rightText)
            // Detail is written inline, so TollRoad's reader must call Detail.createFromParcel
            // right after the two texts.
            detail.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Keep
        data class Detail(
            val title: String,
            val costText: String,
            val drivingDate: LocalDateTime,
        ) : Parcelable {
            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeString(title)
                dest.writeString(costText)
                // drivingDate is written last, so Detail's reader must cast the third value back
                // to LocalDateTime.
                dest.writeSerializable(drivingDate)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Detail> {
                override fun createFromParcel(parcel: Parcel): Detail {
                    return Detail(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as LocalDateTime,
                    )
                }

                override fun newArray(size: Int): Array<Detail?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<TollRoad> {
            override fun createFromParcel(parcel: Parcel): TollRoad {
                return TollRoad(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Detail.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<TollRoad?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry point for unparcelling a whole Ride. It drives every nested reader in the same
     * sequence that writeToParcel used.
     */
    companion object CREATOR : Parcelable.Creator<Ride> {
        override fun createFromParcel(parcel: Parcel): Ride {
            // Kotlin evaluates these arguments in the order written, and that order is what keeps
            // the reads aligned with the writes. Moving one argument shifts every later read and
            // corrupts the rest of the ride.
            return Ride(
                parcel.readString(),
                Location.createFromParcel(parcel),
                Location.createFromParcel(parcel),
                Car.createFromParcel(parcel),
                (0 until parcel.readInt()).map { CostDetailsItem.createFromParcel(parcel) },
                (0 until parcel.readInt()).map { Receipt.createFromParcel(parcel) },
                (0 until parcel.readInt()).map { Fine.createFromParcel(parcel) },
                (0 until parcel.readInt()).map { TollRoad.createFromParcel(parcel) },
            )
        }

        /**
         * Gives Parcel a correctly typed array of nulls for reading arrays of rides.
         */
        override fun newArray(size: Int): Array<Ride?> {
            return arrayOfNulls(size)
        }
    }
}
