/*
 * A dialog that shows two lists, driving statistics and fines, each with its own title and
 * subtitle, filled from the statistics LiveData of the nc1 view model. Every emission rebuilds
 * both RecyclerViews with a new layout manager and a fresh StatisticsEntryAdapter of name-value
 * pairs. The ride-history view opens the history screen through navigation, and the close button
 * dismisses the dialog.
 */
package eu.syvirel.app.ui.profile.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentProfileStatisticsBinding
import io.appmetrica.analytics.impl.HiltProfileStatisticsDialogBase
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.nc1

class ProfileStatisticsDialogFragment : HiltProfileStatisticsDialogBase(
    ru.belkacar.belkacar.R.layout.fragment_profile_statistics,
    ru.belkacar.belkacar.R.style.AppTheme_DayNight_Default,
    true,
    true,
    true,
) {
    /**
     * The binding is tied to the fragment's view, so vb may only be used between onViewCreated and
     * the view's destruction, as the code below does.
     */
    private val vb by viewBinding(FragmentProfileStatisticsBinding::class.java)
    private val viewModel by viewModels<nc1>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is removed when the view is destroyed.
        viewModel.statistics.observe(viewLifecycleOwner) { statistics ->
            vb.statisticsTitle.text = statistics.statisticsDetailTitle
            vb.statisticsSubtitle.text = statistics.statisticsDetailText
            vb.statistics.layoutManager = LinearLayoutManager(requireContext())
            // A null drivingInfo list yields an empty adapter rather than a crash, and each entry
            // becomes a Pair of its name and value; the fines list below is built the same way.
            vb.statistics.adapter = StatisticsEntryAdapter(statistics.drivingInfo.orEmpty().map { it.name to it.value })
            vb.finesTitle.text = statistics.finesDetailTitle
            vb.finesSubtitle.text = statistics.finesDetailText
            vb.fines.layoutManager = LinearLayoutManager(requireContext())
            vb.fines.adapter = StatisticsEntryAdapter(statistics.fines.orEmpty().map { it.name to it.value })
        }

        with(vb) {
            rideHistory.l(lifecycle.coroutineScope.coroutineContext) {
                startRideHistoryScreen()
            }

            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /** The ride history, as the app opens it (the dialog closes on the way). */
    private fun startRideHistoryScreen() {
        findNavController().navigate(ru.belkacar.belkacar.R.id.historyFragment)
    }
}
