package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentDialogCitiesListBinding

class CitiesListDialogFragment : BaseDialogFragment() {
    private val vb by viewBinding<FragmentDialogCitiesListBinding>()
    private val viewModel by viewModels<CitiesListDialogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsets.applyTo(vb.citiesList)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. If the list
        // has no ListAdapter, the cities are dropped.
        viewModel.cities.observe(viewLifecycleOwner, this::CallbackHandler)
    }

    // Hands the loaded cities to the list's adapter.
    private fun CallbackHandler(cities: List<City>) {
        (vb.citiesList.adapter as? ListAdapter<City, *>)?.submitList(cities)
    }
}
