package eu.syvirel.app.ui.main.rent.prepare

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.status
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.main.rent.prepare.dialog.UploadDefectsErrorDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.bn1
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The rent screen on a rent in preparation: defect photos through the camera flow, uploaded, then driving off. */
@RunWith(RobolectricTestRunner::class)
class RentPrepareFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The work library as a new process of the app starts it (its instance would outlive the test's application). */
    @Before
    fun startWork() {
        val configuration = (app as Configuration.Provider).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun signOut() {
        ApiClient.token = null
        WorkManagerImpl.setDelegate(null)
    }

    /** A rent of a new user in preparation, on the rent screen as the graph opens it. */
    private fun openPreparedRent(phone: String, car: String): Pair<HostActivity, String> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        signIn(phone)
        val rentId = rent(car, RentStatus.PREPARE)
        val activity = startHost(navigateUpOnBack = true)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
        panel(activity)
        return activity to rentId
    }

    private fun panel(activity: HostActivity) = await(seconds = 60, advance = true) {
        (activity.currentFragment as? bn1)?.childFragmentManager?.findFragmentByTag("PREPARE")?.takeIf { it.view != null } as RentPrepareFragment?
    }

    private fun shoot(activity: HostActivity) {
        panel(activity).vb.addPhotoLargeButton.performClick()
        await(seconds = 60, advance = true) { activity.currentFragment as? CameraFragment }.vb.captureButton.performClick()
        await(seconds = 60, advance = true) { (activity.currentFragment as? ConfirmFragment)?.view?.findViewById<View>(R.id.done_button) }.performClick()
        panel(activity)
    }

    @Test
    fun twoDefectPhotosAreUploadedWithTheReviewAndTheRentIsDriven() {
        val (activity, rentId) = openPreparedRent("+79995550771", "car-2")
        shoot(activity)
        shoot(activity)
        await(seconds = 60, advance = true) { panel(activity).viewModel.carDefects.value?.localCarDefects?.takeIf { d -> d.size == 2 && d.all { it.remoteId != null } } }

        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.61
        })
        panel(activity).startDriving()

        await(seconds = 60, advance = true) { status(rentId).takeIf { it == RentStatus.DRIVING } }
        val review = StandInServer.carReviews.last { it.rent_id == rentId }
        assertEquals(2, review.review_messages.count { it.type == "visual" && it.photo_id!!.startsWith("photo-") })
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun aPhotoThatCannotBeUploadedShowsTheUploadError() {
        val (activity, rentId) = openPreparedRent("+79995550772", "car-3")
        // Without the signed-in user on the device the upload work gives up.
        AppState(app).user.id = null
        shoot(activity)

        await(seconds = 60, advance = true) { panel(activity).childFragmentManager.fragments.filterIsInstance<UploadDefectsErrorDialogFragment>().firstOrNull() }
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun theDrivingKitsHelpShowsItsInfo() {
        val (activity, rentId) = openPreparedRent("+79995550773", "car-1")
        panel(activity).vb.drivingKitHelpIcon.performClick()

        val info = await(seconds = 60, advance = true) { panel(activity).childFragmentManager.findFragmentByTag(RentPrepareInfoDialogFragment.TAG)?.view }
        assertEquals(app.getString(R.string.rent_prepare_document_driver_kit), info.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun theEFuelCardsHelpShowsItsInfo() {
        val (activity, rentId) = openPreparedRent("+79995550774", "car-1")
        panel(activity).vb.eFuelCardHelpIcon.performClick()

        // The rent carries no card article: the info shows without its article button.
        val info = await(seconds = 60, advance = true) { panel(activity).childFragmentManager.findFragmentByTag(EFuelCardInfoDialogFragment.TAG)?.view }
        assertEquals(View.GONE, info.findViewById<View>(R.id.article_button)!!.visibility)
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }
}
