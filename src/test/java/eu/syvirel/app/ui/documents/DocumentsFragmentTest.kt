/*
 * Exercises the documents screen. From the main menu, each of its buttons opens PDFViewerFragment
 * with the matching document's URL, while a failed load leaves the buttons without click handlers.
 * ShadowPdfRenderer and its page shadow are installed through @Config so the viewer can lay out a
 * page under Robolectric. setUp starts StandInServer before each test, and tearDown clears the
 * token and calls clear() on appGraph.prefs.b, so no session carries over.
 */
package eu.syvirel.app.ui.documents

import android.view.View
import android.widget.TextView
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
import org.junit.Assert.assertTrue
import eu.syvirel.app.ui.account.tap
import eu.syvirel.app.ui.main.rent.snap
import org.robolectric.annotation.GraphicsMode
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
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
        // startHost gives an activity whose primary navigation fragment is a NavHostFragment, and
        // the documents screen is navigated to directly rather than through the menu.
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.documentsFragment)
        return await { activity.currentFragment as? DocumentsFragment }
    }

    @Test
    fun theMenusDocumentsOpenInThePdfViewer() {
        // The activity behind the main screen is a PrimaryActivity, which openMenuEntry needs to
        // pick the documents entry by its label.
        val activity = openMain("+79001112299").requireActivity() as PrimaryActivity
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_documents))
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment
        // primaryNavigationFragment is the screen on top of the host, so this waits for the
        // documents screen to take over.
        val screen = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? DocumentsFragment }
        // The contract button gets its click listener only after the groups load, so the picture
        // and checks below wait for it.
        await(advance = true) { screen.view?.findViewById<View>(R.id.contract)?.takeIf { it.hasOnClickListeners() } }
        snap(activity.window.decorView, "documents")
        // The privacy policy has no link among the group's documents: it stays hidden.
        assertFalse(screen.requireView().findViewById<View>(R.id.privacy_policy_button)!!.isShown)
        // The buttons read as the documents that their links' keys name.
        assertEquals(listOf("AHS agreement", "Consent to marketing notifications"), listOf(R.id.ahs_agreement,
            R.id.consent_to_processing_personal_data_for_making_notifications).map { screen.requireView().findViewById<TextView>(it)!!.text.toString() })

        // Each button opens its document of the geozone group, which shows its page.
        val documents = mapOf(R.id.contract to "contract", R.id.consent_to_processing_personal_data to "consent",
            R.id.user_agreement to "user_agreement", R.id.data_processing_policy to "policy", R.id.ahs_agreement to "ahs_agreement",
            R.id.consent_to_processing_personal_data_for_making_notifications to "marketing_consent")
        // Each round looks the documents screen up afresh, since coming back from the viewer can
        // give a new view, then waits for the button to be shown, opens its document and goes
        // back.
        documents.forEach { (button, name) ->
            val shown = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? DocumentsFragment }
            tap(await(advance = true) { shown.view?.findViewById<View>(button)?.takeIf { it.isShown } })
            val viewer = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? PDFViewerFragment }
            // The url argument is the server's base URL followed by documents/name.pdf; for
            // example, the contract button gives documents/contract.pdf.
            assertEquals(ApiClient.baseUrl() + "documents/$name.pdf", viewer.requireArguments().getString("url"))
            // A first row of height above zero means the viewer laid out a page.
            val page = await(advance = true) { viewer.view?.findViewById<RecyclerView>(R.id.pages_list)?.getChildAt(0)?.takeIf { it.height > 0 } }
            assertTrue(page.isShown)
            // A document to read, not to accept: Share shows, Accept not.
            assertEquals(listOf(true, false), listOf(R.id.share_button, R.id.accept_button).map { viewer.requireView().findViewById<View>(it)!!.isShown })
            // Of all the viewers, only the contract's is pictured.
            if (name == "contract") snap(activity.window.decorView, "document-pdf")
            // Back returns to the documents screen for the next button.
            tap(viewer.requireView().findViewById(R.id.back_button)!!)
        }
    }

    @Test
    fun aFailedLoadShowsItsError() {
        // Without a session the backend refuses the geozone groups.
        ApiClient.token = null
        val screen = open()
        // A toast signals the failed load, and the test waits for it before checking the buttons.
        await { ShadowToast.getLatestToast() }
        // With the groups refused, the contract button gets no click listener.
        assertFalse(screen.requireView().findViewById<View>(R.id.contract)!!.hasOnClickListeners())
    }
}
