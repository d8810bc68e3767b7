package eu.syvirel.app.ui.manageaccount

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentContainerView
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.Ns0
import io.appmetrica.analytics.impl.iP1
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class AccountManagementTest {

    /** The screen's host, as PrimaryActivity: it hears when the screen is left. */
    class Host : Ns0<Any, Any>(), AccountManagementFragment.Listener {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FragmentContainerView(this).apply { id = R.id.navigation_host_container })
            supportFragmentManager.beginTransaction()
                .replace(R.id.navigation_host_container, AccountManagementFragment()).commitNow()
        }

        override fun onBackExhausted() = Unit
    }

    @After
    fun tearDown() {
        ApiClient.token = null
    }

    @Test
    fun logoutReturnsToSignIn() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("79001112255")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        iP1(activity).setId("user-1")

        activity.findViewById<View>(R.id.logout_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The app starts over, at sign-in, with the session gone.
        await { shadowOf(activity).nextStartedActivity }
        assertNull(iP1(activity).getId())
        assertNull(ApiClient.token)
    }
}
