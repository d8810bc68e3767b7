package eu.syvirel.app.ui.documents

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class DocumentsFragmentTest {

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @After
    fun tearDown() {
        ApiClient.token = null
    }

    /** Opens the documents screen as PrimaryActivity does when a rent starts. */
    private fun open(): DocumentsFragment {
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.documentsFragment)
        return await { activity.currentFragment as? DocumentsFragment }
    }

    @Test
    fun theDocumentsOfTheUsersGeozoneGroupOpen() {
        ApiClient.token = StandInServer.signIn("79001112299")
        val contract = open().requireView().findViewById<View>(R.id.contract)!!
        await { contract.takeIf { it.hasOnClickListeners() } }
    }

    @Test
    fun aFailedLoadShowsItsError() {
        // Without a session the backend refuses the geozone groups.
        ApiClient.token = null
        val screen = open()
        await { ShadowToast.getLatestToast() }
        assertFalse(screen.requireView().findViewById<View>(R.id.contract)!!.hasOnClickListeners())
    }
}
