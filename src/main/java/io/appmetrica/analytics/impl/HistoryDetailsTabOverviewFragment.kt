/*
 * Shows the overview tab of a past ride. It reads a Ride from the fragment arguments, and once the
 * view exists it fills in the map image, car model, plate, addresses, start and finish times, and
 * a list of cost details.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.ImageLoader
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import eu.syvirel.app.databinding.FragmentHistoryDetailsTabOverviewBinding
import eu.syvirel.app.ui.rideshistory.details.Ride
import javax.inject.Inject

@AndroidEntryPoint
class HistoryDetailsTabOverviewFragment : HiltFragmentHost() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Resolved lazily on first use in onViewCreated; a missing argument, or one that is not a
     * Ride, throws IllegalArgumentException with the key as its message.
     */
    private val ride by lazy {
        arguments?.get(EXTRA_RIDE) as? Ride ?: throw IllegalArgumentException(EXTRA_RIDE)
    }

    private val vb by viewBinding(FragmentHistoryDetailsTabOverviewBinding::class.java) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is loaded with the injected loader only when the ride has an image.
        ride.mapImage?.let { mapImage ->
            vb.map.load(mapImage, imageLoader = imageLoader)
        }
        vb.model.text = ride.car.model
        vb.plate.setStyledText(PlateNumber(ride.car.plateNumber), useBullets = false)
        val startAddressStr = ride.startLocation.address
        val finishAddress = ride.endLocation.address
        // Both addresses are shown only when neither is empty, so one address never appears
        // without the other.
        if (startAddressStr.isNotEmpty() && finishAddress.isNotEmpty()) {
            vb.startAddress.show()
            vb.finishAddress.show()
            vb.startAddress.text = startAddressStr
            vb.finishAddress.text = finishAddress
        } else {
            vb.startAddress.hide()
            vb.finishAddress.hide()
        }
        vb.startDate.text = requireContext().formatHistoryTime(ride.startLocation.date)
        vb.finishDate.text = requireContext().formatHistoryTime(ride.endLocation.date)
        vb.list.adapter = CostDetailsAdapter(ride.costDetails)
        vb.list.addSpacing()
    }

    companion object {
        private const val EXTRA_RIDE = "RIDE"
    }
}
