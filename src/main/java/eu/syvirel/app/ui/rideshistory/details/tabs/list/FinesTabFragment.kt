/*
 * Shows fines in a RecyclerView, one row per fine, and hands a tapped row's detail to the parent
 * fragment when that parent implements OnDetailSelectedListener. The fines arrive as a Parcelable
 * array in the fragment arguments and are read lazily through FineDetailsProvider, which in this
 * file happens in onViewCreated. Fine, Detail, Car and AmountBlock use hand-written Parcelable
 * code, so each writeToParcel must emit fields in exactly the order its CREATOR reads them. Nested
 * objects are written inline, not as separate parcelables.
 */
package eu.syvirel.app.ui.rideshistory.details.tabs.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentHistoryDetailsTabListBinding
import org.joda.time.DateTime
import recycler.markFirstAndLast
import ru.belkacar.belkacar.R

class FinesTabFragment :
    Fragment(R.layout.fragment_history_details_tab_list) {

    /**
     * A parent fragment that does not implement this interface receives no selection events.
     */
    interface OnDetailSelectedListener {
        fun onDetailSelected(detail: Fine.Detail)
    }

    companion object {
        @Keep
        data class Fine(
            val leftText: String,
            val rightText: String,
            val detail: Detail,
        ) : Parcelable {
            /**
             * Only fineTypeText and amountBlocks are non-null; the nullable strings rely on
             * writeString and readString carrying null.
             */
            @Keep
            data class Detail(
                val fineTypeText: String,
                val fineTypeSubtext: String?,
                val fineCopyText: String?,
                val downloadLink: String?,
                val title: String?,
                val car: Car?,
                val date: DateTime?,
                val amountBlocks: List<AmountBlock>,
            ) : Parcelable {
                @Keep
                data class AmountBlock(
                    val topText: String,
                    val bottomText: String,
                ) : Parcelable {
                    override fun describeContents(): Int = 0
                    override fun writeToParcel(parcel: Parcel, flags: Int) =
                        parcel.run {
                            writeString(topText)
                            writeString(bottomText)
                        }

                    /**
                     * Naming the companion CREATOR produces the static CREATOR field that the
                     * Parcelable contract requires.
                     */
                    companion object CREATOR : Parcelable.Creator<AmountBlock> {
                        /**
                         * Reads topText then bottomText, as written; the !! assertions match the
                         * non-null properties written out.
                         */
                        override fun createFromParcel(parcel: Parcel): AmountBlock =
                            AmountBlock(parcel.readString()!!, parcel.readString()!!)

                        override fun newArray(size: Int): Array<AmountBlock?> =
                            arrayOfNulls(size)
                    }
                }

                @Keep
                data class Car(
                    val model: String,
                    val plateNumber: String,
                ) : Parcelable {
                    override fun describeContents(): Int = 0
                    override fun writeToParcel(parcel: Parcel, flags: Int) =
                        parcel.run {
                            writeString(model)
                            writeString(plateNumber)
                        }

                    companion object CREATOR : Parcelable.Creator<Car> {
                        override fun createFromParcel(parcel: Parcel): Car =
                            Car(parcel.readString()!!, parcel.readString()!!)

                        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
                    }
                }

                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) =
                    parcel.run {
                        writeString(fineTypeText)
                        writeString(fineTypeSubtext)
                        writeString(fineCopyText)
                        writeString(downloadLink)
                        writeString(title)
                        // Presence flag for the optional car
                        if (car != null) {
                            // 1 means Car fields follow inline; the reader checks this int before
                            // calling Car.createFromParcel, and 0 yields a null car.
                            parcel.writeInt(1)
                            car.writeToParcel(parcel, flags)
                        } else {
                            parcel.writeInt(0)
                        }
                        // DateTime goes through Java serialization and may be null; the reader
                        // casts it back to DateTime?.
                        writeSerializable(date)
                        // The size prefix tells the reader how many records follow, e.g. 2 and
                        // then two topText/bottomText pairs.
                        writeInt(amountBlocks.size)
                        amountBlocks.forEach { it.writeToParcel(this, flags) }
                    }

                companion object CREATOR : Parcelable.Creator<Detail> {
                    override fun createFromParcel(parcel: Parcel): Detail =
                        parcel.run {
                            // Arguments are evaluated left to right, so the reads follow the write
                            // order; reordering them would misalign every later field.
                            Detail(
                                readString()!!,
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                if (readInt() == 0) null else Car.createFromParcel(parcel),
                                readSerializable() as DateTime?,
                                (0 until readInt()).map {
                                    // readInt() runs once to build the range, and each iteration
                                    // consumes one AmountBlock; a count of 0 gives an empty list.
                                    Detail.AmountBlock.createFromParcel(parcel)
                                },
                            )
                        }

                    override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) =
                parcel.run {
                    writeString(leftText)
                    writeString(rightText)
                    // Written after the two texts, matching the order in which the Fine CREATOR
                    // reads them back.
                    detail.writeToParcel(this, flags)
                }

            companion object CREATOR : Parcelable.Creator<Fine> {
                override fun createFromParcel(parcel: Parcel): Fine =
                    parcel.run {
                        Fine(readString()!!, readString()!!, Detail.createFromParcel(parcel))
                    }

                override fun newArray(size: Int): Array<Fine?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Throws IllegalArgumentException on first access if the arguments lack a valid FINE_DETAILS
     * array.
     */
    private val fines: Array<Fine> by lazy(FineDetailsProvider(this))

    private val viewBinding: FragmentHistoryDetailsTabListBinding by viewBinding(FragmentHistoryDetailsTabListBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local name shadows the property; each row keeps the detail so that a tap can report
        // it.
        val fines = fines.map { RideDetailRow(it.detail, it.leftText, it.rightText) }
        // Selection is forwarded to the parent fragment when it listens for it
        val listener: (Fine.Detail) -> Unit = { detail ->
            val parentListener = parentFragment as? OnDetailSelectedListener
            parentListener?.onDetailSelected(detail)
        }

        viewBinding.recyclerView.apply {
            // parentFragment is looked up at tap time, not when the adapter is built.
            adapter = RowAdapter(fines, listener)
            markFirstAndLast()
        }
    }
}
