package io.appmetrica.analytics.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m
import eu.syvirel.app.ui.rideshistory.details.Ride
import ru.belkacar.belkacar.R

/**
 * The overview tab is always first. Fines, toll roads and receipts follow in that order, each only
 * when its list is non-empty, so page positions shift with the ride's contents.
 */
class RideDetailsPagerAdapter(
    context: Context,
    fm: FragmentManager,
    rideEntity: RideEntity
) : m(fm) {

    /**
     * fragments and titles are parallel: the title at an index belongs to the fragment at the same
     * index.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    init {
        val ride = Ride(rideEntity)
        val detailsFragment = HistoryDetailsTabOverviewFragment()
        detailsFragment.arguments = BundleBuilder.fromPairs(arrayOf(Pair("RIDE", ride)))
        fragments.add(detailsFragment)
        titles.add(context.resources.getString(R.string.history_ride_details_invoice))

        if (ride.fines.isNotEmpty()) {
            val fragment = HistoryDetailsTabFragment()
            fragment.arguments = BundleBuilder.fromPairs(arrayOf(Pair("FINE_DETAILS", ride.fines.toTypedArray())))
            fragments.add(fragment)
            titles.add(context.resources.getString(R.string.history_ride_details_fines))
        }

        if (ride.tollRoadTransactions.isNotEmpty()) {
            val fragment = TollRoadsTabFragment()
            fragment.arguments = BundleBuilder.fromPairs(arrayOf(Pair("ARG_TOLL_ROADS_DRIVINGS", ride.tollRoadTransactions.toTypedArray())))
            fragments.add(fragment)
            titles.add(context.resources.getString(R.string.history_ride_details_toll_roads_drivings))
        }

        if (ride.receipts.isNotEmpty()) {
            val fragment = ReceiptDetailsTabFragment()
            fragment.arguments = BundleBuilder.fromPairs(arrayOf(Pair("BILLING_RECEIPT_DETAILS", ride.receipts.toTypedArray())))
            fragments.add(fragment)
            titles.add(context.resources.getString(R.string.history_ride_details_receipts))
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // position must be below getCount(), or the list lookup throws.
        return titles[position]
    }
}
