package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentDialogCitiesListBinding
import ru.belkacar.belkacar.R

class CitiesListDialogFragment : HiltViewModelDialogFragmentBase(R.layout.fragment_dialog_cities_list, 0, false, false, false) {
    private val vb by viewBinding<FragmentDialogCitiesListBinding>()
    private val viewModel by viewModels<CitiesListDialogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewHelpers.applyWindowInsets(vb.citiesList) { type(navigationBars = true) { padding() } }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.cities.observe(viewLifecycleOwner, this::CallbackHandler)
    }

    // A new adapter for each list of cities with the selected one; a tap hands the city to the caller.
    private fun CallbackHandler(cities: Pair<List<City>, String>) {
        vb.citiesList.adapter = CitiesAdapter(cities.first, cities.second) { city ->
            setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_CITY_ID to city.id))
            dismiss()
        }
    }

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY_CITY"
        const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
    }
}
