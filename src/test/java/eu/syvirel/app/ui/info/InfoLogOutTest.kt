/*
 * Checks that the LogOut button of a decline info signs the user out. The test signs in on the
 * backend, puts the token into ApiClient and stores a user id in AuthPrefsImpl, then navigates to
 * an info holding only a title and a LogOut button. After the click it waits until both the token
 * and the stored id are null.
 */
package eu.syvirel.app.ui.info

import android.app.Application
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.InfoButtonAction
import io.appmetrica.analytics.impl.AuthPrefsImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class InfoLogOutTest {

    @After
    fun signOut() {
        // Resets the static token so later tests in the same JVM start signed out.
        ApiClient.token = null
    }

    @Test
    fun theDeclineInfosLogOutButtonLogsOut() {
        StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApiClient.token = StandInServer.signIn("+79995550161")
        // Stores an id, so the final check proves logout cleared it rather than finding it never
        // set.
        AuthPrefsImpl(app).setId("user-1")
        val activity = startHost()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // As the launcher activity shows a declined user's info.
        val info = Info()
            .addContentH1Text(textResId = R.string.decline_title)
            .addFloatingControlButton(action = InfoButtonAction.LogOut, textResId = R.string.decline_button_logout)
        host.navController.navigate(R.id.infoFragment, bundleOf("info" to info))

        val fragment = await { host.childFragmentManager.primaryNavigationFragment as? InfoFragment }
        // Index 0 is the LogOut button, the only floating control added.
        fragment.binding.buttonContainer.getChildAt(0).performClick()
        // await keeps polling while its block returns null, so takeIf turns false into null until
        // both are cleared.
        await { (ApiClient.token == null && AuthPrefsImpl(app).getId() == null).takeIf { it } }
    }
}
