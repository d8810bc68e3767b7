/*
 * Fragment for the rent act screen: it binds the fragment_rent_act layout, observes the
 * fragment-scoped RentActViewModel state for as long as the view lives, and makes the header back
 * button navigate up the navigation graph.
 */
package eu.syvirel.app.ui.main.rent.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import eu.syvirel.app.databinding.FragmentRentActBinding
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.No
import io.appmetrica.analytics.impl.O
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.HiltRentActFragmentBase
import io.appmetrica.analytics.impl.g
import io.appmetrica.analytics.impl.h
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.m71
import io.appmetrica.analytics.impl.EmptyBindingCallback
import ru.belkacar.belkacar.R

class RentActFragment : HiltRentActFragmentBase(R.layout.fragment_rent_act) {
    private val vb by O(FragmentRentActBinding::class.java, EmptyBindingCallback.a_6)
    private val viewModel by activityViewModels<NavigateBackViewModel>()
    /**
     * Scoped to this fragment, so leaving the screen clears it and fires its hidden event.
     */
    private val rentViewModel by viewModels<RentActViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so that a recreated view does not add a second observer to
        // the same state.
        rentViewModel.state.observe(viewLifecycleOwner, To(23, this))

        vb.headerContainer.apply {
            root.g(m71(5))
            l(backButton, h(lifecycle).b) { findNavController().navigateUp() }
        }
        vb.scrollable.g(No(29))
    }
}
