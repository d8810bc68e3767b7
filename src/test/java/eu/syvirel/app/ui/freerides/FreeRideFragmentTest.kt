package eu.syvirel.app.ui.freerides

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.ui.account.await
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.app.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class FreeRideFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theUsersReferralCodeIsShownThenShared() {
        val phone = "+79995550107"
        val session = signIn(phone)
        val app = ApplicationProvider.getApplicationContext<Application>()

        val activity = startHost()
        // As the menu's free rides item opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.freeRideFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val code = activity.findViewById<TextView>(R.id.promocode)!!
        await { code.text.toString() == "FRIEND-" + session.id }

        activity.findViewById<TextView>(R.id.share_button)!!.performClick()
        var chooser: Intent? = null
        await { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals(app.getString(R.string.dialog_share_promocode_text, code.text, "500", "https://invite.example/" + session.id), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
