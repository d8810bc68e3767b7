/*
 * Drives rents on the StandInServer to FINISHED while the rent screen shows them, then checks the
 * after-rent car review panel that the screen shows under the tag CAR_REVIEW. finishDrivenRent and
 * reserveFromMap each put a rent on screen. review, tap and receipt then wait, advancing the
 * looper, for the review panel, for a shown finish button, and for the FINISHED panel. One test
 * confirms the finish-without-photos dialog. The other refuses uploads so that a shot photo stays
 * unsent, and expects the upload error on each Done. It then lets WorkManager finish the upload
 * and expects the receipt with one review message.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.rentId
import eu.syvirel.app.ui.main.rent.reserveFromMap
import eu.syvirel.app.ui.main.rent.startWork
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.app.ui.main.rent.streamShoot
import eu.syvirel.app.testing.appGraph
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.robolectric.annotation.GraphicsMode
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.AfterRentDefectsUploadErrorDialogFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.FinishWithoutPhotoDialog
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.RentScreenFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** A driven rent that finishes asks for photos of the car: finished without them, or not yet, while a photo's upload is refused. */
@RunWith(RobolectricTestRunner::class)
class CarReviewAfterRentFragmentTest {
    /**
     * The test's application, which is granted the camera permission and passed to
     * WorkManager.getInstance.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs after each test. It turns uploads back on and the review off, finishes the rents still
     * open so their cars are free again, and clears the token. startWork(false) drops the work
     * delegate that startWork() may have set.
     */
    @After
    fun signOut() {
        StandInServer.fileUploadDown = false
        StandInServer.carReviewAfterRent = false
        StandInServer.finishOpenRents()
        ApiClient.token = null
        startWork(false)
    }

    /** A driven rent finished while the rent screen shows it: the rent screen asks for the photos. */
    private fun finishDrivenRent(phone: String): Triple<HostActivity, RentScreenFragment, String> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StandInServer.start()
        // Set before the rent finishes, so that the finished rent leads to the CAR_REVIEW panel
        // that review waits for.
        StandInServer.carReviewAfterRent = true
        signIn(phone)
        // With no car given, rent() takes whichever car is free and takes the rent through PREPARE
        // and DRIVING: a driven rent.
        val rentId = rent(null, RentStatus.PREPARE, RentStatus.DRIVING)
        val activity = startHost(navigateUpOnBack = true)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
        val screen = await(advance = true) { (activity.currentFragment as? RentScreenFragment)?.takeIf { it.view != null } }
        // A second of looper time lets the screen settle on the driving rent before the backend
        // finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The rent is finished on the backend, not through the screen, so the screen must notice
        // the change by itself.
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
        review(activity)
        return Triple(activity, screen, rentId)
    }

    /**
     * The cast is to a nullable type, so await keeps polling while no view-bearing fragment sits
     * under the tag. A fragment of another type under that tag would throw instead.
     */
    private fun review(activity: HostActivity) = await(advance = true) {
        (activity.currentFragment as? RentScreenFragment)?.childFragmentManager?.findFragmentByTag("CAR_REVIEW")?.takeIf { it.view != null } as CarReviewAfterRentFragment?
    }

    /** The rent screen's finish buttons under the review: with photos, and (outlined) without. */
    private fun tap(screen: RentScreenFragment, id: Int) = await(advance = true) { screen.view?.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()

    /**
     * Waits only for a RentFinishedFragment under FINISHED, not for its view. Callers that need
     * the view wait for it themselves.
     */
    private fun receipt(screen: RentScreenFragment) = await(advance = true) { screen.childFragmentManager.findFragmentByTag("FINISHED") as? RentFinishedFragment }

    @Test
    fun finishingWithoutPhotosIsConfirmedFirst() {
        val (activity, screen, _) = finishDrivenRent("+79995550802")
        // Evaluated again on each poll of await; review() itself waits for the panel first.
        val dialog = { review(activity).childFragmentManager.fragments.filterIsInstance<FinishWithoutPhotoDialog>().firstOrNull()?.view }
        // The outlined close button finishes without photos, and it asks for confirmation first.
        tap(screen, R.id.close_button_outlined)
        val shown = await(advance = true, what = dialog)

        shown.findViewById<View>(R.id.finish_without_photo_button)!!.performClick()
        // Reaching the FINISHED panel shows that the confirmation finished the rent.
        receipt(screen)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoNotYetUploadedShowsTheUploadError() {
        // Sets a WorkManager delegate before the app starts, so the photo's upload runs as work.
        startWork()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StandInServer.carReviewAfterRent = true
        val (main, screen) = reserveFromMap("+79995550803")
        // The status changes go through the backend one by one; the screen follows them to the
        // review panel.
        runBlocking { listOf(RentStatus.PREPARE, RentStatus.DRIVING, RentStatus.FINISHED).forEach { Rents().change.execute(ChangeRentRequest(screen.rentId, it)) } }
        val review = screen.panel("CAR_REVIEW") as CarReviewAfterRentFragment
        // The photo's upload is refused: its work retries it.
        StandInServer.fileUploadDown = true
        streamShoot(main.requireActivity() as PrimaryActivity, review.requireView().findViewById(R.id.add_photo_large)!!)
        // The photo is listed as the single defect, even though its upload is refused.
        await(advance = true) { review.viewModel().defects.value?.singleOrNull() }
        val error = { review.childFragmentManager.fragments.filterIsInstance<AfterRentDefectsUploadErrorDialogFragment>().firstOrNull()?.view }
        tap(screen, R.id.close_button)
        // No after_rent review is recorded for this rent while the photo is unsent.
        snap(await(advance = true, what = error).rootView, "31-upload-error")
        assertEquals(null, StandInServer.carReviews.lastOrNull { it.rent_id == screen.rentId && it.type == "after_rent" })

        // Retry, or finish without photo, closes it; the next Done, still refused, shows it again.
        listOf(R.id.retry_button, R.id.finish_without_photo_button).forEach { button ->
            await(advance = true, what = error).findViewById<View>(button)!!.performClick()
            // Each button closes the dialog. A second passes before Done is tapped again, and the
            // dialog shows again.
            await(advance = true) { error() == null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tap(screen, R.id.close_button)
            await(advance = true, what = error)
        }
        snap(error()!!.rootView, "32-upload-error-again")

        // Uploads work again: the photo's work sends it at its next try, and Done leads to the receipt.
        StandInServer.fileUploadDown = false
        // Uploads are on again when retry is tapped.
        error()!!.findViewById<View>(R.id.retry_button)!!.performClick()
        // single() fails unless exactly one photo is kept locally for the rent. Its workId names
        // the upload work that the next wait polls, a minute of looper time per poll, until it
        // succeeds.
        val photo = runBlocking { appGraph.localCarDefectsAfterRent.find(screen.rentId) }.single()
        // The user waits, a minute at a time, while the work waits for its next try.
        await(advance = true) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); WorkManager.getInstance(app).getWorkInfoById(photo.workId).get()?.state == WorkInfo.State.SUCCEEDED }
        // Done is tapped again, now that the upload has succeeded.
        tap(screen, R.id.close_button)
        snap(await(advance = true) { receipt(screen).view }.rootView, "33-receipt")
        // The last after_rent review carries one message: the one photo shot.
        assertEquals(1, StandInServer.carReviews.last { it.rent_id == screen.rentId && it.type == "after_rent" }.review_messages.size)
    }

    /**
     * ViewModelProvider on the fragment finds the view model in the fragment's own store, creating
     * one if the store has none.
     */
    private fun CarReviewAfterRentFragment.viewModel() =
        ViewModelProvider(this)[CarReviewAfterRentViewModel::class.java]
}
