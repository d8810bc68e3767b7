/*
 * Shows switches for the cars and places layers, whose checked state is set from the view model's
 * layer state. A click on a switch does not set the switch itself; it asks the view model to
 * change layers with the matching filter. The close button removes this fragment through its
 * parent manager.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import eu.syvirel.app.ui.main.layers.LayersViewModel
import layers.LayerState
import ru.belkacar.belkacar.R
import eu.syvirel.app.databinding.FragmentLayersBinding

class LayersFragment : BaseFragment(R.layout.fragment_layers) {

    private val binding by viewBinding(FragmentLayersBinding::class.java, null)
    private val viewModel by viewModels<LayersViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties these updates to the view's lifecycle, not the
        // fragment's.
        viewModel.layers.observe(viewLifecycleOwner, ::onEvent)

        binding.carsSwitch.debounceClick(
            context = lifecycle.coroutineScope.coroutineContext,
            action = { viewModel.setLayers(VisibilityFilter.CARS) },
        )
        binding.placesSwitch.debounceClick(
            context = lifecycle.coroutineScope.coroutineContext,
            action = { viewModel.setLayers(VisibilityFilter.PLACES) },
        )
        // The close button passes the lifecycle itself, whose scope the switches name.
        binding.closeButton.debounceClick(
            lifecycle, action = { close() },
        )
    }

    /** The switches show the layers as they stand. */
    private fun onEvent(state: LayerState) {
        binding.carsSwitch.isChecked = state.showCars
        binding.placesSwitch.isChecked = state.showPlaces
    }

    private fun close() {
        // Nothing is added to the back stack, so this removal cannot be popped back.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
