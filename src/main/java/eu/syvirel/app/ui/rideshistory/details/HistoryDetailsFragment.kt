/*
 * Shows one ride's details as tabs in a ViewPager, driven by the state LiveData of
 * HistoryDetailsViewModel. The error state hides the pager and tabs and shows an error panel. The
 * loaded state hides that panel, shows the pager and creates its adapter only once. Tab fragments
 * report selections through the listener interfaces this class implements, and each selection
 * becomes a navigation action carrying the selected item in its arguments. Window insets pad the
 * toolbar top and the pager bottom by the system bar sizes.
 */
package eu.syvirel.app.ui.rideshistory.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import eu.syvirel.app.databinding.FragmentHistoryDetailsBinding
import eu.syvirel.app.ui.rideshistory.details.tabs.list.FinesTabFragment
import eu.syvirel.app.ui.rideshistory.details.tabs.list.ReceiptsTabFragment
import eu.syvirel.app.ui.rideshistory.details.tabs.list.TollsTabFragment
import io.appmetrica.analytics.impl.Ef0
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.RideFinesTab
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.RideDetailsPagerAdapter
import io.appmetrica.analytics.impl.HiltHistoryDetailsFragmentBase
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class HistoryDetailsFragment : HiltHistoryDetailsFragmentBase(R.layout.fragment_history_details),
    Ef0.b,
    RideFinesTab.b,
    ReceiptsTabFragment.ReceiptSelectionListener,
    FinesTabFragment.OnDetailSelectedListener,
    TollsTabFragment.DetailSelectionListener {
    /**
     * Scoped to this fragment, and its init starts loading the ride as soon as it is created.
     */
    private val detailsViewModel by viewModels<HistoryDetailsViewModel>()
    private val viewModel by activityViewModels<NavigateBackViewModel>()
    private val vb: FragmentHistoryDetailsBinding by FragmentExtensions.fragmentViewBinding(
        this,
        FragmentHistoryDetailsBinding::class.java,
        EmptyBindingCallback.a_6
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(vb) {
            // Adds the top system-bar inset to the padding the helper passes in, keeping the
            // toolbar below the status bar.
            FragmentViewHelpers.applyWindowInsets(toolbar) { m, insets, padding, _ ->
                val bar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                m.updatePadding(
                    top = padding.top + bar.top
                )
            }

            toolbar.setTitle(R.string.history_ride_details_title)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // The bottom system-bar inset keeps the last page content clear of the navigation bar.
            FragmentViewHelpers.applyWindowInsets(viewPager) { v, insets, padding, _ ->
                val bar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    bottom = padding.bottom + bar.bottom
                )
            }
            // The retry control leaves the screen by popping the back stack instead of reloading.
            ViewExtensions.throttleClicks(loadError.errorRetry, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
                findNavController().popBackStack()
            }, 14)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // LiveData redelivers the latest state to a recreated view.
        detailsViewModel.state.observe(viewLifecycleOwner) { state ->
            with(vb) {
                // Loading leaves all visibility as it currently stands.
                when (state) {
                    is HistoryDetailsViewModel.State.Error -> {
                        viewPager.isVisible = false
                        tabLayout.isVisible = false
                        loadError.root.isVisible = true
                    }
                    is HistoryDetailsViewModel.State.LOADED -> {
                        loadError.root.isVisible = false
                        viewPager.isVisible = true
                        tabLayout.isVisible = true
                        // The ride's tabs: its overview, then its fines, toll roads and receipts.
                        if (viewPager.adapter == null) {
                            // The null check keeps a repeated LOADED delivery from replacing the
                            // adapter and resetting the tabs; the tab fragments live in
                            // childFragmentManager.
                            viewPager.adapter = RideDetailsPagerAdapter(requireContext(), childFragmentManager, state.ride)
                            // Builds the tabs from the adapter's pages and keeps them in step with
                            // swiping.
                            tabLayout.setupWithViewPager(viewPager)
                        }
                    }
                    is HistoryDetailsViewModel.State.Loading -> Unit
                }
            }
        }
    }

    /**
     * A selected receipt opens its file in the PDF viewer.
     */
    override fun onReceiptSelected(fileUrl: String) = openPdf(fileUrl)

    override fun onDetailSelected(detail: TollsTabFragment.Companion.TollRoad.Detail) {
        // The selected toll detail is passed under the "toll" argument.
        findNavController().navigate(R.id.action_historyDetailsFragment_to_tollDetailsFragment, bundleOf("toll" to detail))
    }

    override fun onDetailSelected(detail: FinesTabFragment.Companion.Fine.Detail) {
        // The selected fine detail is passed under the "fine" argument.
        findNavController().navigate(R.id.action_historyDetailsFragment_to_fineFragment, bundleOf("fine" to detail))
    }

    override fun openPdf(url: String) {
        // The PDF viewer gets the URL with no fine id, with is_acceptable_doc false and with
        // ignore_cache false.
        FragmentExtensions.navController(this).j(R.id.action_historyDetailsFragment_to_pdfViewerFragment, bundleOf(
            "url" to url,
            "fine_id" to null,
            "is_acceptable_doc" to false,
            "ignore_cache" to false,
        ))
    }
}
