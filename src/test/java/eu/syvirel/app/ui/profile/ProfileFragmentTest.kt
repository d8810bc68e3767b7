package eu.syvirel.app.ui.profile

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        // As the app opens it from the menu's rating.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.profileFragment)

        val screen = await { activity.currentFragment as? ProfileFragment }
        val viewModel = ViewModelProvider(screen)[ProfileViewModel::class.java]
        val loaded = await { viewModel.state.value as? ProfileViewModel.RatingState.Loaded }
        assertEquals("5.0", loaded.rating.l().n())
    }
}
