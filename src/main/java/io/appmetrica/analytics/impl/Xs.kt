package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentAdCascoBinding
import eu.syvirel.app.ui.main.navigation.ad.casco.AdCascoViewModel
import ru.belkacar.belkacar.R

/** The casco ad over the map's navigation, tagged [K0]: the user's casco offer, loaded from the server. */
class Xs : as0(R.layout.fragment_ad_casco) {
    companion object {
        const val K0 = "AdCascoFragment"
    }

    private val binding by viewBinding(FragmentAdCascoBinding::bind)
    private val viewModel: AdCascoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) { LR1.j(binding.progressBar, it) }
        viewModel.casco.observe(viewLifecycleOwner) { (casco, hours) ->
            binding.shortDescription.text = casco.shortDescription
            binding.fullDescription.text = casco.fullDescription
            binding.priceRangeTitle.text = casco.priceRangeTitle
            binding.priceRangeDescription.text = casco.priceRangeDescription
            binding.activationTime.text = hours.toString()
        }
    }
}
