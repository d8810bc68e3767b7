/*
 * Opens the profile screen as a signed-in user and checks what the bound views show once
 * StandInServer answers. The screen is reached either from the launcher's menu by tapping the
 * rating, or by navigating a test host straight to it. Entries in StandInServer.ratingRefusals,
 * keyed by phone with a status code, produce the two error states. One of these offers no retry,
 * and the other's retry succeeds once the entry is removed. The statistics test follows the
 * profile's single action row into its dialog and reads the dialog's titles.
 */
package eu.syvirel.app.ui.profile

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.databinding.FragmentProfileBinding
import eu.syvirel.app.databinding.FragmentProfileStatisticsBinding
import eu.syvirel.app.databinding.ViewItemProfileActionBinding
import eu.syvirel.app.databinding.ViewListItemProfileDrivingBinding
import eu.syvirel.app.ui.profile.statistics.ProfileStatisticsDialogFragment
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.account.openMenu
import eu.syvirel.app.ui.account.tap
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import eu.syvirel.app.ui.main.rent.snap
import ru.belkacar.belkacar.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Native graphics mode gives views real sizes and backgrounds, which the rating-scale wait and the
 * snapshots rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileFragmentTest {

    @After
    fun signOut() {
        // Clears the client's static token so the next test signs in afresh.
        ApiClient.token = null
    }

    @Test
    fun theMenusRatingOpensTheProfileWithTheUsersRating() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = openMenu("+79995550462")
        // The rating container is awaited until it has a click listener, since a tap before then
        // would do nothing.
        tap(await { activity.findViewById<View>(R.id.rating_container)?.takeIf { it.hasOnClickListeners() } })

        val vb = FragmentProfileBinding.bind(activity.awaitScreen<ProfileFragment>().requireView())
        // Content turns visible only after loading, so the values below are the loaded ones.
        await { vb.content.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(100, vb.rating.endProgressValue)
        assertEquals("Your rating", vb.ratingInfo.text.toString())
        assertEquals("0 km", vb.ratingDrivenProgressText.text.toString())
        // The expectation is built from today's date with the same pattern, so it matches on any
        // day the test runs.
        assertEquals(app.getString(R.string.profile_update_date, LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM"))), vb.updateDate.text.toString())
        // Once loaded, both the error block and the progress bar are gone.
        assertEquals(listOf(View.GONE, View.GONE), listOf(vb.loadError.root.visibility, vb.progressBar.visibility))
        // The rating's scale shows, with a real height, on the rating's colours.
        await(seconds = 5, advance = true) { vb.rating.isShown && vb.rating.height > 0 && vb.containerRating.background != null }
    }

    /** Opens the profile signed in as [phone], from the launcher by the menu's rating. */
    private fun openProfile(phone: String): FragmentProfileBinding {
        // Same path as the first test: menu, then a tap on the rating once it is clickable.
        val activity = openMenu(phone)
        tap(await { activity.findViewById<View>(R.id.rating_container)?.takeIf { it.hasOnClickListeners() } })
        return FragmentProfileBinding.bind(activity.awaitScreen<ProfileFragment>().requireView())
    }

    @Test
    fun aRatingThatIsNotAvailableShowsWhyAndAFailedLoadIsRetried() {
        // A 410 for this phone gives the rating-not-available state.
        StandInServer.ratingRefusals["+79995550480"] = 410
        val unavailable = openProfile("+79995550480")
        // Waits until the error block holds the no-rating title.
        await { unavailable.loadError.errorTitle.text.takeIf { it == "No rating yet" } }
        assertEquals("The rating comes after your first rides", unavailable.loadError.errorText.text.toString())
        // Its words read: the title and the text show.
        assertEquals(listOf(true, true), listOf(unavailable.loadError.errorTitle, unavailable.loadError.errorText).map { it.isShown })
        snap(unavailable.root.rootView, "profile-unavailable")
        // Nothing to retry: the rating comes with rides.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(unavailable.loadError.root, unavailable.loadError.errorRetry, unavailable.content).map { it.visibility })
        // The hidden content holds the rating's views: none of them shows beside the error.
        assertEquals(listOf(false, false, false), listOf(unavailable.rating, unavailable.ratingInfo, unavailable.actions).map { it.isShown })

        val app = ApplicationProvider.getApplicationContext<Application>()
        // A 503 gives the failed-load state, which unlike the 410 case offers a retry.
        StandInServer.ratingRefusals["+79995550482"] = 503
        val failed = openProfile("+79995550482")
        await { failed.loadError.errorTitle.text.takeIf { it == app.getString(R.string.error_request_data_failed) } }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(failed.loadError.errorRetry, failed.content).map { it.visibility })
        assertEquals(listOf(true, "Retry"), listOf(failed.loadError.errorTitle.isShown, failed.loadError.errorRetry.text.toString()))
        snap(failed.root.rootView, "profile-failed")
        // Removing the refusal before the tap lets the retried request succeed.
        StandInServer.ratingRefusals.remove("+79995550482")
        tap(failed.loadError.errorRetry)
        await { failed.content.takeIf { it.visibility == View.VISIBLE } }
        // After the successful retry the error block is hidden again.
        assertEquals(View.GONE, failed.loadError.root.visibility)
    }

    @Test
    fun theStatisticsActionOpensTheRatingStatistics() {
        signIn("+79995550463")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Goes straight to the profile, skipping the menu.
        host.navController.navigate(R.id.profileFragment)

        // The profile lists the server's actions; its statistics entry opens the dialog.
        val screen = await { activity.currentFragment as? ProfileFragment }
        // Waits until the server's actions are bound: exactly one row.
        val actions = await { FragmentProfileBinding.bind(screen.requireView()).actions.takeIf { it.childCount == 1 } }
        assertEquals("Statistics", ViewItemProfileActionBinding.bind(actions.getChildAt(0)).label.text.toString())
        // The click goes to the row view itself.
        actions.getChildAt(0).performClick()

        // The dialog is looked up among the navigation host's child fragments.
        val dialog = await { host.childFragmentManager.fragments.filterIsInstance<ProfileStatisticsDialogFragment>().firstOrNull() }
        // Waits until the dialog has a view and its statistics list holds one row.
        val vb = await { dialog.view?.let(FragmentProfileStatisticsBinding::bind)?.takeIf { it.statistics.childCount == 1 } }
        assertEquals("Rides", vb.statisticsTitle.text.toString())
        assertEquals("Kilometres", ViewListItemProfileDrivingBinding.bind(vb.statistics.getChildAt(0)).title.text.toString())
        assertEquals("Fines", vb.finesTitle.text.toString())
    }
}
