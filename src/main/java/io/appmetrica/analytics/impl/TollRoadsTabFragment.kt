/*
 * Fragment tab that lists toll road details from an array passed in its arguments, shown in a
 * recycler view with bottom padding.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentHistoryDetailsTabListBinding
import eu.syvirel.app.ui.rideshistory.details.Ride

class TollRoadsTabFragment : BaseFragment() {

    private val vb by viewBinding(FragmentHistoryDetailsTabListBinding::class.java)
    /**
     * Read lazily on first use; absent or wrongly typed arguments throw IllegalArgumentException
     * naming the key.
     */
    private val tollRoads: Array<Ride.TollRoad> by lazy {
        arguments?.get("ARG_TOLL_ROADS_DRIVINGS") as? Array<Ride.TollRoad>
                ?: throw IllegalArgumentException("ARG_TOLL_ROADS_DRIVINGS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.recyclerView.adapter = TollRoadDetailsAdapter(tollRoads.mapTo(ArrayList()) { it.detail })
        // Adds 16 dp of bottom padding, converted to pixels.
        addBottomPadding(vb.recyclerView, DimensionUtils.dpToPx(16))
    }

    companion object
}
