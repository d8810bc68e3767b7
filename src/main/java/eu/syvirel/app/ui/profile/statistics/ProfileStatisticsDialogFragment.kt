package eu.syvirel.app.ui.profile.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentProfileStatisticsBinding
import io.appmetrica.analytics.impl.Ps0
import io.appmetrica.analytics.impl.d
import io.appmetrica.analytics.impl.h
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.nc1

class ProfileStatisticsDialogFragment : Ps0(
    ru.belkacar.belkacar.R.layout.fragment_profile_statistics,
    ru.belkacar.belkacar.R.style.AppTheme_DayNight_Default,
    true,
    true,
    true,
) {
    private val vb by viewBinding(FragmentProfileStatisticsBinding::class.java)
    private val viewModel by viewModels<nc1>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The empty observer only keeps the LiveData active; it is removed when the view is
        // destroyed.
        viewModel.L.observe(viewLifecycleOwner) { }

        with(vb) {
            // Uses the fragment's lifecycle, not viewLifecycleOwner, since the binding has no
            // lifecycle of its own.
            rideHistory.l(lifecycle.h().b) {
                startRideHistoryScreen()
            }

            closeButton.d {
                dismiss()
            }
        }
    }
}
