/*
 * Shows a searchable list of countries from the activity-scoped auth view model and returns the
 * tapped country's dial code to the previous screen as a fragment result under "REQUEST_KEY"
 * before navigating up. Typing in the search field asks the view model to filter, and the filtered
 * list it publishes feeds the adapter and toggles the not-found view.
 */
package eu.syvirel.app.ui.auth.countrycode

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import dev.chrisbanes.insetter.applyInsetter

import eu.syvirel.app.databinding.FragmentChooseCountryBinding

import io.appmetrica.analytics.impl.ChooseCountryFragmentBase
import eu.syvirel.app.ui.auth.AuthViewModel
import io.appmetrica.analytics.impl.CountryListAdapter
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.collectWithLifecycle
import io.appmetrica.analytics.impl.showOrHide

import ru.belkacar.belkacar.R

class ChooseCountryFragment : ChooseCountryFragmentBase(R.layout.fragment_choose_country) {
    /**
     * The view model is scoped to the activity, so its state outlives this fragment and is
     * shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<AuthViewModel>()
    private val vb by viewBinding(FragmentChooseCountryBinding::bind)

    /**
     * The result is set before navigating up, so the listener registered for "REQUEST_KEY"
     * receives the dial code once the previous destination is shown again.
     */
    private val countryAdapter = CountryListAdapter { country ->
        setFragmentResult("REQUEST_KEY", bundleOf("dialCode" to country.dialCode))
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        vb.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        vb.toolbar.setTitle(R.string.fragment_choose_country_title)
        // Search text changes filter the list
        vb.searchField.doAfterTextChanged { viewModel.filterCountryList(it.toString()) }
        RecyclerViewSpacing.setupVerticalList(vb.countryCodes, 0, 0, 7)
        vb.countryCodes.adapter = countryAdapter
        vb.countryCodes.applyInsetter { type(navigationBars = true) { padding() } }
        Xe2.R(vb.searchField)
        // Observing with the view lifecycle owner stops updates when the view is destroyed, while
        // the adapter, a fragment field, outlives the view.
        viewModel.filteredCountryList.observe(viewLifecycleOwner, Observer { countries ->
            countryAdapter.submitList(countries)
            // The not-found view shows only when the filtered list is empty.
            vb.notFound.showOrHide(countries.isEmpty())
        })
        viewModel.events.collectWithLifecycle(viewLifecycleOwner) {}
    }
}
