/*
 * Exercises the rent screen while a rent is in preparation, against StandInServer and the work
 * library. Two tests reserve a car from the map, move the rent to prepare and take photos with the
 * shoot helper. One of them takes away the signed-in user so the upload work gives up and the
 * upload error dialog shows; the other keeps uploads failing and deletes one of two pending
 * photos. Two more open a prepared rent through the navigation graph and check the help dialogs of
 * the driving kit and the e-fuel card. Each test ends its rent, and start and signOut bracket
 * every test with startWork and startWork(false).
 */
package eu.syvirel.app.ui.main.rent.prepare

import android.Manifest
import android.app.Application
import android.view.View
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.rentId
import eu.syvirel.app.ui.main.rent.reserveFromMap
import eu.syvirel.app.ui.main.rent.shoot
import eu.syvirel.app.ui.main.rent.startWork
import eu.syvirel.app.ui.primary.PrimaryActivity
import org.junit.Assert.assertEquals
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.main.rent.prepare.dialog.UploadDefectsErrorDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.RentScreenFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The rent screen on a rent in preparation: a defect photo that its work cannot upload, and the help of the documents. */
@RunWith(RobolectricTestRunner::class)
class RentPrepareFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The work library as a new process of the app starts it (its instance would outlive the test's application). */
    @Before
    fun start() {
        startWork()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun signOut() {
        // Uploads are switched back on, so a test that turned them off does not affect the next.
        StandInServer.fileUploadDown = false
        ApiClient.token = null
        // Paired with the startWork call in start.
        startWork(false)
    }

    /** A rent of a new user in preparation, on the rent screen as the graph opens it. */
    private fun openPreparedRent(phone: String, car: String): Pair<HostActivity, String> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        signIn(phone)
        val rentId = rent(car, RentStatus.PREPARE)
        val activity = startHost(navigateUpOnBack = true)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The rent id is passed in the arguments bundle under rent_id.
        host.navController.navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
        // Blocks until the prepare panel has a view, so callers get an activity whose screen is
        // ready.
        panel(activity)
        return activity to rentId
    }

    /**
     * Polls for up to 60 seconds, advancing the looper, until the current fragment is the rent
     * screen and its child tagged PREPARE has a view; the as? casts and safe calls yield null
     * instead of throwing while the screen is still loading.
     */
    private fun panel(activity: HostActivity) = await(seconds = 60, advance = true) {
        (activity.currentFragment as? RentScreenFragment)?.childFragmentManager?.findFragmentByTag("PREPARE")?.takeIf { it.view != null } as RentPrepareFragment?
    }

    @Test
    fun aPhotoThatCannotBeUploadedShowsTheUploadError() {
        // The first value's activity is cast to PrimaryActivity below for shoot.
        val (main, screen) = reserveFromMap("+79995550772")
        runBlocking { Rents().change.execute(ChangeRentRequest(screen.rentId, RentStatus.PREPARE)) }
        // The panel is taken from the rent screen by the prepare status's name.
        val prepare = screen.panel(RentStatus.PREPARE.name) as RentPrepareFragment
        // Without the signed-in user on the device the upload work gives up.
        AppState(app).user.id = null
        // The photo is taken through the large add-photo button.
        shoot(main.requireActivity() as PrimaryActivity, prepare.vb.addPhotoLargeButton)

        // This wait is the test's only check: it looks for the upload error dialog in the panel's
        // child fragment manager.
        await(seconds = 60, advance = true) { prepare.childFragmentManager.fragments.filterIsInstance<UploadDefectsErrorDialogFragment>().firstOrNull() }
        // Ends every open rent at StandInServer, since this test holds no rent id of its own.
        StandInServer.finishOpenRents()
    }

    @Test
    fun aPhotoDeletedWhileUploadingLeavesTheOthers() {
        val (main, screen) = reserveFromMap("+79995550775")
        runBlocking { Rents().change.execute(ChangeRentRequest(screen.rentId, RentStatus.PREPARE)) }
        val prepare = screen.panel(RentStatus.PREPARE.name) as RentPrepareFragment
        // The uploads wait: neither photo has the server's id.
        StandInServer.fileUploadDown = true
        shoot(main.requireActivity() as PrimaryActivity, prepare.vb.addPhotoLargeButton)
        // A second photo through the small add-photo button, so two are pending.
        shoot(main.requireActivity() as PrimaryActivity, prepare.vb.addPhotoSmallButton)
        // Both photos stay in the local list, because neither upload succeeds.
        await(advance = true) { prepare.viewModel.carDefects.value?.localCarDefects?.size == 2 }

        // The first shown delete button in the pager is clicked; isShown skips buttons not on
        // screen.
        await(advance = true) { prepare.vb.defectsPager.findViewById<View>(R.id.delete_button)?.takeIf { it.isShown } }.performClick()
        // Only the deleted photo is removed; the other stays in the local list.
        await(advance = true) { prepare.viewModel.carDefects.value?.localCarDefects?.size == 1 }
        StandInServer.finishOpenRents()
    }

    @Test
    fun theDrivingKitsHelpShowsItsInfo() {
        val (activity, rentId) = openPreparedRent("+79995550773", "car-1")
        panel(activity).vb.drivingKitHelpIcon.performClick()

        // The panel is looked up again on each poll, and the dialog is found by its tag in the
        // panel's child fragment manager.
        val info = await(seconds = 60, advance = true) { panel(activity).childFragmentManager.findFragmentByTag(RentPrepareInfoDialogFragment.TAG)?.view }
        assertEquals(app.getString(R.string.rent_prepare_document_driver_kit), info.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
        // Finishing by id ends the rent this test opened.
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun theEFuelCardsHelpShowsItsInfo() {
        val (activity, rentId) = openPreparedRent("+79995550774", "car-1")
        panel(activity).vb.eFuelCardHelpIcon.performClick()

        // The rent carries no card article: the info shows without its article button.
        val info = await(seconds = 60, advance = true) { panel(activity).childFragmentManager.findFragmentByTag(EFuelCardInfoDialogFragment.TAG)?.view }
        assertEquals(View.GONE, info.findViewById<View>(R.id.article_button)!!.visibility)
        // Finishes the rent so it does not stay open after the test.
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }
}
