/*
 * Places FixPackageFragment inside the host fragment Main, with fix-1 marked as changed in
 * StandInServer. It picks the first place in the trip's list, waits for a successful state with
 * the rent button enabled, and presses rent. The refused rent should show
 * OfferCouldHaveChangedDialogFragment on the trip's child fragment manager. The dialog's show-new
 * button should close it and send exactly one back press to the activity. The test catches that
 * back press with its own counting callback.
 */
package eu.syvirel.app.ui.main.rent.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** A fixed-price trip whose offer changed at the backend: its rent is refused, and the dialog takes the user back to the offers. */
@RunWith(RobolectricTestRunner::class)
class OfferCouldHaveChangedDialogFragmentTest {

    /** The main screen, as it holds the fixed-price trip. */
    class Main : Fragment(), FixPackageFragment.FixPackageListener {
        /**
         * The container view carries R.id.fragment_container, so the trip fragment can be placed
         * into it with replace().
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.fragment_container }
        /**
         * Main implements FixPackageListener with empty bodies, so the trip's calls to its
         * listener have no effect in this test.
         */
        override fun requestInfo(info: Info, callback: (InfoFragment.Result) -> Unit) {}
        override fun onErrorOccurred(cause: Throwable) {}
        override fun openPdf(url: String) {}
    }

    @After
    fun signOut() {
        // Undoes the changed mark, so later tests see fix-1 as unchanged.
        StandInServer.offersChanged -= "fix-1"
        ApiClient.token = null
    }

    @Test
    fun aChangedOfferShowsTheDialogWhoseButtonGoesBackToTheOffers() {
        signIn("+79995550815")
        // Marked after sign-in and before the trip opens, so the rent request sent on the press is
        // the one that gets refused.
        StandInServer.offersChanged += "fix-1"
        val main = Main()
        val activity = startHost(main)
        val trip = FixPackageFragment().apply {
            // The arguments are handed over as they stand; this test checks nothing derived from
            // distance, travel_time or the ids.
            arguments = bundleOf(
                "car_id" to "car-3", "offer_source" to null, "distance" to 300, "travel_time" to 4,
                "geozone_group_id" to "msk", "offer_set_id" to "set-1",
            )
        }
        // commitNow attaches the trip synchronously, so its view and view model exist before the
        // polling below.
        main.childFragmentManager.beginTransaction().replace(R.id.fragment_container, trip, FixPackageFragment.TAG).commitNow()
        val list = { activity.findViewById<RecyclerView>(R.id.places_list) }
        // Waits until the places list has laid out at least one row to click.
        await(advance = true) { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        // Both conditions are needed, because a Success state alone does not show that the rent
        // button accepts a click.
        await(advance = true) { trip.viewModel.state.value is FixPackageViewModel.UiState.Success && trip.binding.rentButton.isEnabled }

        trip.binding.rentButton.performClick()
        val dialog = { trip.childFragmentManager.fragments.filterIsInstance<OfferCouldHaveChangedDialogFragment>().firstOrNull() }
        await(advance = true) { dialog()?.view != null }
        var backs = 0
        // Added after the dialog appears, so it is the most recently added enabled callback and
        // receives the back press. backs counts each call.
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { backs++ }
        })
        dialog()!!.requireView().findViewById<View>(R.id.show_new_button)!!.performClick()
        // Done once the dialog has left the trip's fragment manager and exactly one back press has
        // reached the counting callback.
        await(advance = true) { dialog() == null && backs == 1 }
    }
}
