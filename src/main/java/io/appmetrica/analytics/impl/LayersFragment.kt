package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import eu.syvirel.app.databinding.FragmentLayersBinding

class LayersFragment : BaseFragment() {

    private val binding by viewBinding(FragmentLayersBinding::class.java)
    private val viewModel by viewModels<LayersViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so observation stops when the view is destroyed, not the
        // fragment.
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)

        binding.carsSwitch.debounceClick(
            lifecycleScope = lifecycle.lifecycleScope().coroutineContext,
            onActionDebounced = { viewModel.setLayers(VisibilityFilter.CARS) },
        )
        binding.placesSwitch.debounceClick(
            lifecycleScope = lifecycle.lifecycleScope().coroutineContext,
            onActionDebounced = { viewModel.setLayers(VisibilityFilter.PLACES) },
        )
        // Unlike the switches, the close button passes no lifecycleScope and uses debounceClick's
        // default.
        binding.closeButton.debounceClick(
            onActionDebounced = { close() },
        )
    }
}
