/*
 * Lists the toll road passes of a ride and passes the tapped pass's Detail to the parent fragment.
 * TollRoad and its nested Detail are parcelable, so they can travel as an array in the fragment
 * arguments. onViewCreated reads them lazily, turns each one into a RideDetailRow whose id is the
 * Detail, and lets the RowAdapter hand that Detail to DetailSelectionListener.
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
import extensions.setup
import org.joda.time.DateTime
import ru.belkacar.belkacar.R

class TollsTabFragment : Fragment(R.layout.fragment_history_details_tab_list) {

    /**
     * This is looked up on parentFragment at click time, and taps are dropped when the parent does
     * not implement it.
     */
    interface DetailSelectionListener {

        fun onDetailSelected(detail: TollRoad.Detail)
    }

    private val tollRoads by lazy {
        // Fails with IllegalArgumentException naming the key if the array is absent. Elements that
        // are not TollRoad are skipped, and an empty array gives an empty list.
        requireNotNull((arguments?.get(ARG_TOLL_ROADS_DRIVINGS) as? Array<*>)?.filterIsInstance<TollRoad>()) {
            ARG_TOLL_ROADS_DRIVINGS
        }
    }
    private val vb by viewBinding<FragmentHistoryDetailsTabListBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The row id is the whole Detail object, which the adapter passes back to the listener.
        val listItems = tollRoads.map { road ->
            RideDetailRow(
                id = road.detail,
                leftText = road.leftText,
                rightText = road.rightText,
            )
        }
        val adapter = RowAdapter(
            dataSource = listItems,
            itemListener = { item ->
                (parentFragment as? DetailSelectionListener)?.onDetailSelected(item)
            },
        )
        with(vb) {
            recyclerView.adapter = adapter
            recyclerView.setup()
        }
    }

    companion object {

        private const val ARG_TOLL_ROADS_DRIVINGS = "ARG_TOLL_ROADS_DRIVINGS"

        /**
         * Keep stops shrinking from removing or renaming this class and its static CREATOR, which
         * unparceling finds by reflection.
         */
        @Keep
        data class TollRoad(
            val leftText: String,
            val rightText: String,
            val detail: Detail,
        ) : Parcelable {

            @Keep
            data class Detail(
                val title: String,
                val costText: String,
                val drivingDate: DateTime,
            ) : Parcelable {

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(title)
                    dest.writeString(costText)
                    // Joda DateTime is Serializable, so it is written with Java serialization
                    // rather than field by field.
                    dest.writeSerializable(drivingDate)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Detail> {
                        // Reads in write order. The cast throws ClassCastException if the
                        // serialized object is not a DateTime.
                        override fun createFromParcel(parcel: Parcel) = Detail(
                            title = parcel.readString()!!,
                            costText = parcel.readString()!!,
                            drivingDate = parcel.readSerializable() as DateTime,
                        )

                        override fun newArray(size: Int) = arrayOfNulls<Detail>(size)
                    }
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(leftText)
                dest.writeString(rightText)
                // Detail is written inline with no class name or null marker, so reading must call
                // Detail.CREATOR at exactly this position.
                detail.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TollRoad> {
                    // Reads the two strings and then the embedded Detail, mirroring writeToParcel.
                    // Any change in order would misread every later field.
                    override fun createFromParcel(parcel: Parcel) = TollRoad(
                        leftText = parcel.readString()!!,
                        rightText = parcel.readString()!!,
                        detail = Detail.CREATOR.createFromParcel(parcel),
                    )

                    override fun newArray(size: Int) = arrayOfNulls<TollRoad>(size)
                }
            }
        }
    }
}
