package eu.syvirel.app.ui.editemail

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.iP1
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class EditEmailTest {

    @After
    fun tearDown() {
        ApiClient.token = null
    }

    @Test
    fun aChangedAddressIsSaved() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("79001112244")
        val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
            .putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        iP1(activity).setId("user-1")
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        var saved = false
        host.childFragmentManager.setFragmentResultListener("EXTRA_EMAIL_LISTENER", activity) { _, _ -> saved = true }
        // As the profile opens it: editing, not registration.
        host.navController.navigate(R.id.setEmailFragment, bundleOf("isRegistration" to false))

        val view = await { (activity.currentFragment as? EditEmailFragment)?.view }
        view.findViewById<EditText>(R.id.email_field)!!.setText("rider@example.org")
        await { view.findViewById<View>(R.id.save_button)!!.takeIf { it.isEnabled } }.performClick()

        await { saved.takeIf { it && activity.currentFragment !is EditEmailFragment } }
    }
}
