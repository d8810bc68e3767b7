package eu.syvirel.app.ui.auth

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var activity: HostActivity

    @Before
    fun setUp() {
        StandInServer.start()
        // As PrimaryActivity.openOnboarding: the phone number screen under the onboarding.
        val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
            .putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.phoneNumberFragment)
        await { activity.currentFragment as? PhoneNumberFragment }
    }

    private fun enterPhone(number: String) {
        val view = activity.currentFragment!!.requireView()
        view.findViewById<EditText>(R.id.code_field)!!.setText("7")
        view.findViewById<EditText>(R.id.number_field)!!.setText(number)
        view.findViewById<View>(R.id.agreement_switch)!!.performClick()
    }

    @Test
    fun onlyAWholeNumberCanBeSent() {
        enterPhone("90011")
        val view = activity.currentFragment!!.requireView()
        val next = view.findViewById<View>(R.id.nextButton)!!
        assertNotEquals(View.VISIBLE, next.visibility)

        view.findViewById<EditText>(R.id.number_field)!!.setText("9001112233")
        assertEquals(View.VISIBLE, next.visibility)
    }
}
