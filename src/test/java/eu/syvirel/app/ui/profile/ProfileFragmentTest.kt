package eu.syvirel.app.ui.profile

import android.app.Application
import androidx.lifecycle.ViewModelProvider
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
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theProfileLoadsTheUsersRatingFromTheServer() {
        signIn("+79995550462")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        // As the app opens it from the menu's rating.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.profileFragment)

        val screen = await { activity.currentFragment as? ProfileFragment }
        val viewModel = ViewModelProvider(screen)[ProfileViewModel::class.java]
        val loaded = await { viewModel.state.value as? ProfileViewModel.RatingState.Loaded }
        assertEquals("95", loaded.rating.l().n())
    }

    @Test
    fun theStatisticsActionOpensTheRatingStatistics() {
        signIn("+79995550463")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.profileFragment)

        // The profile lists the server's actions; its statistics entry opens the dialog.
        val screen = await { activity.currentFragment as? ProfileFragment }
        val actions = await { FragmentProfileBinding.bind(screen.requireView()).actions.takeIf { it.childCount == 1 } }
        assertEquals("Statistics", ViewItemProfileActionBinding.bind(actions.getChildAt(0)).label.text.toString())
        actions.getChildAt(0).performClick()

        val dialog = await { host.childFragmentManager.fragments.filterIsInstance<ProfileStatisticsDialogFragment>().firstOrNull() }
        val vb = await { dialog.view?.let(FragmentProfileStatisticsBinding::bind)?.takeIf { it.statistics.childCount == 1 } }
        assertEquals("Rides", vb.statisticsTitle.text.toString())
        assertEquals("Kilometres", ViewListItemProfileDrivingBinding.bind(vb.statistics.getChildAt(0)).title.text.toString())
        assertEquals("Fines", vb.finesTitle.text.toString())
    }
}
