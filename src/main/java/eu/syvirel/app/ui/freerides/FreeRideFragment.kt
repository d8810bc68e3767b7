/*
 * Shows the user's promocode with a description built from two amounts, and shares a text about it
 * through the system chooser. The fragment-scoped view model supplies the data, and one render
 * lambda maps both its steady state and its one-off share events onto the views.
 */
package eu.syvirel.app.ui.freerides

import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentFreeRidesBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.HiltFreeRideFragmentBase
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.AmountFormat
import io.appmetrica.analytics.impl.b
import ru.belkacar.belkacar.R

class FreeRideFragment : HiltFreeRideFragmentBase(R.layout.fragment_free_rides) {

    private val viewModel: FreeRideViewModel by viewModels()
    /**
     * Scoped to the host activity, so toolbar navigation goes to a model shared with it rather
     * than one owned by this fragment.
     */
    private val activityViewModel: NavigateBackViewModel by activityViewModels()
    private val vb: FragmentFreeRidesBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        vb.toolbar.setNavigationOnClickListener {
            activityViewModel.H()
        }

        // Click handling for the share button
        ViewExtensions.throttleClicks(vb.shareButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onShareButtonClick() }, 14)

        val render: (PromocodeState) -> Unit = { state ->
            when (state) {
                is PromocodeState.PromocodeMainState -> {
                    vb.promocode.text = state.promocode
                    // toInt truncates, so 150.9 shows as 150; amount fills the first format
                    // argument and referralBonus the second.
                    vb.description.text = getString(R.string.free_rides_description, state.amount.toInt(), state.referralBonus.toInt())
                }
                // Plain-text share through the system chooser
                is PromocodeState.SharePromocodeState -> ShareCompat.IntentBuilder(requireActivity()).setType("text/plain")
                    .setText(getString(R.string.dialog_share_promocode_text, state.sharePromocode.h(), AmountFormat.a.format(state.sharePromocode.i()), state.sharePromocode.j()))
                    .startChooser()
            }
        }
        // Observed with the view lifecycle owner, so a recreated view receives the latest
        // promocode again.
        viewModel.state.observe(viewLifecycleOwner, render)
        // Share events go through the same render lambda and land in its chooser branch.
        viewModel.shareEvents.b(viewLifecycleOwner, render)
        vb.shareButton.applyInsetter { type(navigationBars = true) { margin() } }
    }
}
