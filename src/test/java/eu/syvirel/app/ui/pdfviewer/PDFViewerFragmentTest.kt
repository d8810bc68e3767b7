/*
 * Tests the PDF viewer under Robolectric, with PdfRenderer and its page replaced by the shadows
 * that @Config registers. The first test creates and finishes a rent on StandInServer, opens that
 * ride's details, switches to the third tab and taps its first receipt. It expects a viewer
 * showing one page, with the progress view hidden and the share button visible. The second test
 * navigates straight to the viewer with a URL the server does not have and expects the generic
 * error toast. Each test signs in on the server and puts the token on ApiClient, which @After
 * clears.
 */
package eu.syvirel.app.ui.pdfviewer

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.ShadowPdfRenderer
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.RentApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

/** A ride's receipt, opened from its details as the receipts tab opens it, shows in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PDFViewerFragmentTest {

    @After
    fun signOut() {
        // Clears the shared token after each test.
        ApiClient.token = null
    }

    @Test
    fun aReceiptShowsItsPage() {
        // Started before signIn and the API calls that go to it.
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550711")
        val rentId = runBlocking {
            // Cars near the given latitude and longitude; first throws if the list is empty.
            val car = ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.first()
            val rentApi = ApiClient.create(RentApi::class.java)
            // rent_id is asserted non-null, and also sets the rent to finished while still
            // returning the id as the result of runBlocking.
            rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!!.also {
                rentApi.putRentAsync(it, PutRentAsyncRequest("finished"))
            }
        }
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.historyDetailsFragment, bundleOf("rideId" to rentId))
        // Waits until the navigation has landed on the details fragment.
        val details = await { activity.currentFragment as? HistoryDetailsFragment }
        // Polls until the pager has three pages; index 2 is the receipts tab.
        await { details.view?.findViewById<ViewPager>(R.id.view_pager)?.adapter?.takeIf { it.count == 3 } }
        details.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 2
        // The third child fragment's root view is the receipts list, and getOrNull keeps await
        // polling until that page exists.
        val receipts = await { details.childFragmentManager.fragments.getOrNull(2)?.view as? RecyclerView }
        // Measured and laid out at a fixed 1080 by 1920 pixels, so that
        // findViewHolderForAdapterPosition(0) has a laid-out row to return.
        receipts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        receipts.layout(0, 0, 1080, 1920)
        receipts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val viewer = await { activity.currentFragment as? PDFViewerFragment }
        // The adapter is awaited, since the pages are set only after the file has been loaded and
        // rendered.
        val pages = await { viewer.view?.findViewById<RecyclerView>(R.id.pages_list)?.adapter }
        assertEquals(1, pages.itemCount)
        // Progress is hidden once rendering is done.
        assertEquals(View.GONE, viewer.requireView().findViewById<View>(R.id.progress)!!.visibility)
        assertEquals(View.VISIBLE, viewer.requireView().findViewById<View>(R.id.share_button)!!.visibility)
    }

    @Test
    fun aReceiptThatCannotBeDownloadedShowsAnError() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550712")
        val activity = startHost()
        // As a ride's details open a receipt, here one that the server does not have.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.pdfViewerFragment,
            bundleOf("url" to "receipts/none/a.pdf", "fine_id" to null, "is_acceptable_doc" to false, "ignore_cache" to false))
        // Waits for the viewer; the failed download is reported by toast, not on the page.
        await { activity.currentFragment as? PDFViewerFragment }
        // Polled until a toast with a message text exists, because the failure arrives after the
        // download attempt.
        val toast = await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString() }
        assertEquals(activity.getString(R.string.error_toast_something_went_wrong), toast)
    }
}
