package eu.syvirel.app.ui.documents

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.ShadowPdfRenderer
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class])
class DocumentsFragmentTest {

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @After
    fun tearDown() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /** Opens the documents screen as PrimaryActivity does when a rent starts. */
    private fun open(): DocumentsFragment {
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.documentsFragment)
        return await { activity.currentFragment as? DocumentsFragment }
    }

    @Test
    fun theMenusDocumentsOpenInThePdfViewer() {
        val activity = openMain("+79001112299").requireActivity() as PrimaryActivity
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_documents))
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment
        val screen = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? DocumentsFragment }
        await(advance = true) { screen.view?.findViewById<View>(R.id.contract)?.takeIf { it.hasOnClickListeners() } }.performClick()

        // The geozone group's contract shows its page.
        val viewer = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? PDFViewerFragment }
        assertEquals(1, await(advance = true) { viewer.view?.findViewById<RecyclerView>(R.id.pages_list)?.adapter?.itemCount })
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
