package eu.syvirel.app.ui.freerides

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentFreeRidesBinding
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Qo
import io.appmetrica.analytics.impl.Ro
import io.appmetrica.analytics.impl.Yr0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.uc1
import ru.belkacar.belkacar.R

class FreeRideFragment : Yr0(R.layout.fragment_free_rides) {

    /**
     * Scoped to this fragment, so the promocode load in its init runs once per fragment instance
     * and survives configuration changes.
     */
    private val viewModel: FreeRideViewModel by viewModels()
    private val activityViewModel: Nj0 by activityViewModels()
    private val vb: FragmentFreeRidesBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uc1.g(vb.toolbar, Ro(15))
        vb.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Click handling for the share button
        LR1.l(vb.shareButton, iK2.h(lifecycle).b, 0L, null, { viewModel.onShareButtonClick() }, 14)

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // updates never reach a stale binding.
        viewModel.state.observe(viewLifecycleOwner, lp(10, this))
        uc1.g(vb.shareButton, Qo(14))
    }
}
