/*
 * Builds the pages of a ride-details pager once, in the constructor. An overview tab is always
 * added first, followed by fines, toll-road and receipt tabs, each added only when the ride has
 * entries of that kind. fragments and titles are filled together so that index i in one matches
 * index i in the other, and getItem, getCount and getPageTitle simply read those lists. The ride
 * entity is wrapped in a Ride and converted into the argument types each tab expects, with
 * java.time dates turned into Joda DateTime values. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible page is resumed.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import domain.RideDetails
import eu.syvirel.app.ui.rideshistory.details.Ride
import eu.syvirel.app.ui.rideshistory.details.tabs.list.FinesTabFragment
import eu.syvirel.app.ui.rideshistory.details.tabs.list.ReceiptsTabFragment
import eu.syvirel.app.ui.rideshistory.details.tabs.list.TollsTabFragment
import org.joda.time.DateTime
import java.time.ZoneId
import ru.belkacar.belkacar.R

class RideDetailsPagerAdapter(
    context: Context,
    fm: FragmentManager,
    rideEntity: RideDetailsEntity
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This list must stay in step with titles, because adding to one without the other breaks
     * getPageTitle for the later positions.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    init {
        val ride = Ride(rideEntity)
        val detailsFragment = HistoryDetailsTabOverviewFragment()
        // Position 0 is always the overview, even for a ride with no fines, tolls or receipts.
        detailsFragment.arguments = bundleOf("RIDE" to ride)
        fragments.add(detailsFragment)
        titles.add(context.resources.getString(R.string.history_ride_details_invoice))

        // The order of these blocks sets the tab order. A ride with only receipts gets two pages:
        // the overview at 0 and receipts at 1.
        if (ride.fines.isNotEmpty()) {
            val fragment = FinesTabFragment()
            fragment.arguments = bundleOf("FINE_DETAILS" to ride.fines.map { it.toTabFine(ride.car) }.toTypedArray())
            fragments.add(fragment)
            titles.add(context.resources.getString(R.string.history_ride_details_fines))
        }

        if (ride.tollRoadTransactions.isNotEmpty()) {
            val fragment = TollsTabFragment()
            // Each transaction's texts and detail are copied into the tab's own TollRoad type,
            // with the driving date converted to Joda in the device's default zone.
            fragment.arguments = bundleOf("ARG_TOLL_ROADS_DRIVINGS" to ride.tollRoadTransactions.map {
                TollsTabFragment.Companion.TollRoad(it.leftText, it.rightText,
                    TollsTabFragment.Companion.TollRoad.Detail(it.detail.title, it.detail.costText, it.detail.drivingDate.toJoda()))
            }.toTypedArray())
            fragments.add(fragment)
            titles.add(context.resources.getString(R.string.history_ride_details_toll_roads_drivings))
        }

        if (ride.receipts.isNotEmpty()) {
            // Receipts are passed through newInstance instead of setting arguments here, each
            // wrapped as an anonymous RideReceipt that reads the receipt's title, amount and
            // fileUrl.
            val fragment = ReceiptsTabFragment.newInstance(ride.receipts.map { receipt ->
                object : RideDetails.RideReceipt {
                    override fun getLeftText() = receipt.title
                    override fun getRightText() = receipt.amount
                    override fun getFileUrl() = receipt.fileUrl
                }
            })
            fragments.add(fragment)
            titles.add(context.resources.getString(R.string.history_ride_details_receipts))
        }
    }

    /**
     * The position must be below getCount, or ArrayList throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}

/**
 * The local date-time is read in the system default zone, so the same value gives different
 * instants on devices set to different zones.
 */
private fun java.time.LocalDateTime.toJoda() = DateTime(atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())

/** A fine as the fines tab lists it: the service's own fines carry their amount (one amount block under their badge), the traffic police's their amount blocks and document. */
private fun Ride.Fine.toTabFine(car: Ride.Car): FinesTabFragment.Companion.Fine {
    // Both branches share this car, built from the ride's model and plate number.
    val tabCar = FinesTabFragment.Companion.Fine.Detail.Car(car.model, car.plateNumber)
    // Internal fines leave subtext, download link and offense date null and pass their title as
    // the detail's fifth field. External fines take their list amount from the first amount block,
    // or an empty string when there are none, pass subtext twice, and leave that fifth field null.
    return when (val data = fineData) {
        is Ride.Fine.InternalFineData -> FinesTabFragment.Companion.Fine(data.title, data.amountText,
            FinesTabFragment.Companion.Fine.Detail(data.badgeText, null, null, null, data.title, tabCar, null,
                listOf(FinesTabFragment.Companion.Fine.Detail.AmountBlock(data.amountText, data.badgeText))))
        is Ride.Fine.ExternalFineData -> FinesTabFragment.Companion.Fine(data.badgeText, data.amountBlocks.firstOrNull()?.amountText.orEmpty(),
            FinesTabFragment.Companion.Fine.Detail(data.badgeText, data.subtext, data.subtext, data.downloadLink, null, tabCar,
                data.offenseDate.toJoda(), data.amountBlocks.map { FinesTabFragment.Companion.Fine.Detail.AmountBlock(it.amountText, it.title) }))
    }
}
