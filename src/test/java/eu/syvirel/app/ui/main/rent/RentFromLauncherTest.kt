package eu.syvirel.app.ui.main.rent

import android.Manifest
import android.app.Application
import android.content.Context
import eu.syvirel.app.BelkaCarApplication
import eu.syvirel.app.ui.main.MainFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.graphics.Rect
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.rent.offerfeedback.OfferFeedbackFragment
import eu.syvirel.app.ui.main.rent.refill.CancelRefillDialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.appmetrica.analytics.impl.PollAdapter
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.CarNotReadyReasonsAdapter
import io.appmetrica.analytics.impl.RentScreenFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.FinishWithoutPhotoDialog
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R
import java.time.Duration

/**
 * A whole rent as a new user takes it from the launcher, through the screens' own controls: a car reserved on the map,
 * prepared (two defect photos, the survey), driven, parked, refilled at a gas station, finished with photos of the car
 * after the rent, and its receipt, left for the map by the back key; then a second rent in a row, its receipt left with
 * the user's words on the offers. Each step is drawn into target/rent/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class RentFromLauncherTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startWork()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        StandInServer.start()
        StandInServer.carReviewAfterRent = true
    }

    @After
    fun signOut() {
        StandInServer.carReviewAfterRent = false
        StandInServer.finishOpenRents()
        ApiClient.token = null
        appGraph.prefs.b.clear()
        startWork(false)
    }

    private fun View.tap() = performClick()

    /** Reserve -> prepare: the hold button, held until its sweep ends. */
    private fun prepare(screen: RentScreenFragment): RentPrepareFragment {
        hold(screen.panel(RentStatus.RESERVE.name) as RentReserveFragment)
        val prepare = await(advance = true) { screen.panel(RentStatus.PREPARE.name) as? RentPrepareFragment }
        assertEquals(RentStatus.PREPARE, status(screen.rentId))
        return prepare
    }

    @Test
    fun defectPhotosOutliveARestartOfTheApp() {
        placeUser()
        val (main, screen) = reserveFromMap("+79995550933")
        val activity = main.requireActivity() as PrimaryActivity
        val prepare = prepare(screen)
        shoot(activity, prepare.vb.addPhotoLargeButton)
        shoot(activity, prepare.vb.addPhotoSmallButton)
        val taken = await(advance = true) { runBlocking { appGraph.localCarDefects.find(screen.rentId) }.takeIf { it.size == 2 } }

        // The process ends; the phone starts the app again: a new Application on the same files, its works, the launcher activity.
        activity.finish()
        val app = BelkaCarApplication()
        ReflectionHelpers.callInstanceMethod<Unit>(app, "attach", ClassParameter.from(Context::class.java, this.app.baseContext))
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(this.app.baseContext, "mPackageInfo"), "mApplication", app)
        RuntimeEnvironment.setApplicationSupplier { app }
        app.onCreate()
        startWork()
        val restarted = Robolectric.buildActivity(PrimaryActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(appGraph.application === app)
        val again = await(retry = true) { restarted.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
        // The start opens the user's open rent again.
        val reopened = await(advance = true) { again.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) as RentScreenFragment? }
        assertEquals(screen.rentId, reopened.rentId)
        val panel = reopened.panel(RentStatus.PREPARE.name) as RentPrepareFragment

        // The two photos are listed, each uploaded (its id from the stand-in), and the review sends them.
        val listed = await(advance = true) { panel.viewModel.carDefects.value?.localCarDefects?.takeIf { d -> d.size == 2 && d.all { it.remoteId != null } } }
        assertEquals(taken.map { it.filePath }.toSet(), listed.map { it.localId }.toSet())
        panel.vb.defectsPager.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        snap(restarted.window.decorView, "restart-prepare-photos")
        finger(reopened.requireView().findViewById<TextView>(R.id.close_button)!!)
        reopened.panel(RentStatus.DRIVING.name)
        assertEquals(listed.map { it.remoteId }.toSet(),
            StandInServer.carReviews.last { it.rent_id == screen.rentId }.review_messages.filter { it.type == "visual" }.map { it.photo_id }.toSet())
    }

    @Test
    fun aRentGoesFromTheMapToItsReceipt() {
        placeUser()
        val (main, screen) = reserveFromMap("+79995550931")
        val activity = main.requireActivity() as PrimaryActivity
        val rentId = screen.rentId
        snap(activity.window.decorView, "01-reserve")

        val prepare = prepare(screen)

        // Two defect photos, uploaded by their works.
        shoot(activity, prepare.vb.addPhotoLargeButton)
        shoot(activity, prepare.vb.addPhotoSmallButton)
        await(advance = true) { prepare.viewModel.carDefects.value?.localCarDefects?.takeIf { d -> d.size == 2 && d.all { it.remoteId != null } } }
        // The panel scrolled down to its photos and the survey, as a user scrolls it.
        prepare.vb.surveyClickableZone.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        snap(activity.window.decorView, "02-prepare-photos")
        // Its checks are those that the code shows: no "disabled" twins beside the fuel card and the insurance.
        prepare.vb.insuranceCheck.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        assertTrue(listOf(prepare.vb.fuelCardDisabledCheck, prepare.vb.insuranceDisabledCheck).none { it.isShown })
        snap(activity.window.decorView, "02-prepare-checks")

        // The survey opens over the main screen and goes back once sent.
        finger(prepare.vb.surveyClickableZone)
        val survey = await(advance = true) { activity.hosted as? SurveyFragment }
        survey.requireView().findViewById<CheckBox>(R.id.smoke_check)!!.tap()
        snap(activity.window.decorView, "03-survey")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        survey.requireView().findViewById<View>(R.id.submit)!!.tap()
        await(advance = true) { activity.hosted == null }

        // Prepare -> driving: the rent screen's button under the panel; the review goes with the photos.
        val drive = screen.requireView().findViewById<TextView>(R.id.close_button)!!
        assertEquals(activity.getString(R.string.rent_prepare_drive_button), drive.text.toString())
        // Wholly seen under the panel, and a finger on it drives.
        assertEquals(drive.height, Rect().also { drive.getGlobalVisibleRect(it) }.height())
        finger(drive)
        val driving = screen.panel(RentStatus.DRIVING.name)
        assertEquals(2, StandInServer.carReviews.last { it.rent_id == rentId }.review_messages.count { it.type == "visual" })
        snap(activity.window.decorView, "04-driving")

        // Driving -> parking, and on again.
        driving.requireView().findViewById<View>(R.id.park_collapsed)!!.tap()
        val parked = screen.panel(RentStatus.PARKING.name)
        snap(activity.window.decorView, "05-parking")
        parked.requireView().findViewById<View>(R.id.drive_collapsed)!!.tap()
        await(advance = true) { screen.childFragmentManager.findFragmentByTag(RentStatus.DRIVING.name)?.takeIf { it.view != null && it !== driving } }

        // Refill: the refill panel offers the rent's gas station, its sheet starts the refill on the way, the car
        // reaches the station, the refill is finished there.
        await(advance = true) { screen.requireView().findViewById<View>(R.id.refill_panel)!!.takeIf { it.isShown } }.tap()
        val station = await(advance = true) { screen.childFragmentManager.findFragmentByTag(ChooseGasStationFragment.className)?.view }
        await(advance = true) { station.findViewById<TextView>(R.id.title)!!.text == "Fuel" }
        snap(activity.window.decorView, "06-choose-gas-station")
        station.findViewById<View>(R.id.choose_button)!!.tap()
        val processing = screen.panel(RentStatus.REFILL_PROCESSING.name) as RefillProcessingFragment
        await(advance = true) { processing.binding.addressBlock.address.text.toString() == "Tverskaya st. 2" }
        snap(activity.window.decorView, "07-refill-processing")
        processing.binding.continueCollapsed.tap()
        val card = screen.panel(RentStatus.REFILL_IN_GAS_STATION.name)
        await(advance = true) { card.requireView().findViewById<TextView>(R.id.pin)!!.text == "1234" }
        snap(activity.window.decorView, "08-refill-at-station")
        card.requireView().findViewById<View>(R.id.button)!!.tap()
        await(advance = true) { card.childFragmentManager.fragments.firstOrNull()?.view }.findViewById<View>(R.id.finish)!!.tap()
        val refilled = screen.panel(RentStatus.DRIVING.name)

        // Finish, with a photo of the car after the rent through the stream camera (its upload's work).
        refilled.requireView().findViewById<View>(R.id.finish_collapsed)!!.tap()
        val finish = await(advance = true) { refilled.childFragmentManager.fragments.filterIsInstance<FinishRentDialogFragment>().firstOrNull()?.view }
        finish.findViewById<View>(R.id.finish_button)!!.tap()
        val review = screen.panel("CAR_REVIEW") as CarReviewAfterRentFragment
        streamShoot(activity, review.requireView().findViewById(R.id.add_photo_large)!!, "09-after-rent-camera")
        val photo = await(advance = true) { runBlocking { appGraph.localCarDefectsAfterRent.find(rentId) }.singleOrNull() }
        await(advance = true) { WorkManager.getInstance(app).getWorkInfoById(photo.workId).get()?.state == WorkInfo.State.SUCCEEDED }
        await(advance = true) { screen.requireView().findViewById<View>(R.id.close_button)!!.takeIf { it.isShown } }
        snap(activity.window.decorView, "10-after-rent-photos")
        screen.requireView().findViewById<View>(R.id.close_button)!!.tap()

        val receipt = screen.panel(RentStatus.FINISHED.name) as RentFinishedFragment
        assertEquals(RentStatus.FINISHED, status(rentId))
        assertEquals(1, StandInServer.carReviews.last { it.rent_id == rentId && it.type == "after_rent" }.review_messages.size)
        await(advance = true) { receipt.view }
        snap(activity.window.decorView, "11-receipt")

        // The poll: a tapped answer shows its tick for its emoji, a second tap takes the tick away.
        val poll = receipt.requireView().findViewById<RecyclerView>(R.id.ride_poll_buttons)!!
        val answer = { i: Int -> await(advance = true) { poll.findViewHolderForAdapterPosition(i) }.itemView }
        val ticked = { (0..2).filter { answer(it).findViewById<View>(R.id.checked_icon)!!.isShown && !answer(it).findViewById<View>(R.id.unchecked_emoji)!!.isShown } }
        listOf(0 to listOf(0), 1 to listOf(0, 1), 0 to listOf(1)).forEach { (i, shown) ->
            finger(answer(i))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(shown, ticked())
        }
        snap(activity.window.decorView, "11-poll-ticked")

        // The words on the offers asked for, and the back key: back to the receipt, as the feedback's arrow goes.
        finger(answer(2))
        await(advance = true) { (activity.hosted as? OfferFeedbackFragment)?.view }
        snap(activity.window.decorView, "12-offer-feedback")
        activity.onBackPressedDispatcher.onBackPressed()
        await(advance = true) { activity.hosted == null }
        assertTrue(receipt.requireView().isShown)
        assertEquals(listOf(1, 2), ticked())
        snap(activity.window.decorView, "12-receipt-again")
        // The back key on the receipt leaves it: the main screen shows its map and bottom bar again; the answer
        // reported is the first one ticked.
        val reported = surveyAsLeft(receipt) { activity.onBackPressedDispatcher.onBackPressed() }
        await(advance = true) { main.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) == null }
        assertTrue(main.navigationFragment.binding.root.isShown)
        assertEquals((poll.adapter as PollAdapter).items[1].pollItem.answerName, reported["answer"])
        snap(activity.window.decorView, "12-map-again")
    }

    @Test
    fun aSecondRentInARowReachesTheFinishsRefusals() {
        placeUser()
        // The rents ask for no photos after them.
        StandInServer.carReviewAfterRent = false
        val (main, first) = reserveFromMap("+79995550932")
        val activity = main.requireActivity() as PrimaryActivity
        // Rent 1 ends at its reserve (Finish, confirmed), its receipt left by the back key.
        finger((first.panel(RentStatus.RESERVE.name) as RentReserveFragment).vb.finishButton)
        await(advance = true) { first.panel(RentStatus.RESERVE.name).childFragmentManager.fragments.filterIsInstance<FinishRentDialogFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.finish_button)!!.tap()
        first.panel(RentStatus.FINISHED.name)
        activity.onBackPressed()
        await(advance = true) { main.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) == null }

        // Another car's card from the map: rent 2 reserved, prepared without photos, driven.
        val car = runBlocking { Rents().repository.getRent(first.rentId, true).car.id }
        val screen = eu.syvirel.app.ui.main.reserveFromMap(main, listOf("car-1", "car-2", "car-3").first { it != car }).requireParentFragment() as RentScreenFragment
        val rentId = screen.rentId
        snap(activity.window.decorView, "21-second-reserve")
        prepare(screen)
        finger(screen.requireView().findViewById(R.id.close_button)!!)
        val driving = screen.panel(RentStatus.DRIVING.name)

        // A refill started on the way, and its cancel asked for.
        await(advance = true) { screen.requireView().findViewById<View>(R.id.refill_panel)!!.takeIf { it.isShown } }.tap()
        await(advance = true) { screen.childFragmentManager.findFragmentByTag(ChooseGasStationFragment.className)?.view }.findViewById<View>(R.id.choose_button)!!.tap()
        val processing = screen.panel(RentStatus.REFILL_PROCESSING.name) as RefillProcessingFragment
        val cancel = { processing.childFragmentManager.fragments.filterIsInstance<CancelRefillDialogFragment>().firstOrNull()?.view }
        // Its cancel ends the refill that the panel loads: the panel shows the station's address then.
        await(advance = true) { processing.binding.addressBlock.address.text.toString() == "Tverskaya st. 2" }
        processing.binding.cancelCollapsed.tap()
        snap(await(advance = true, what = cancel).rootView, "22-refill-cancel-dialog")
        // Its Back closes it and the refill goes on; asked again, Finish ends the refill.
        finger(await(advance = true, what = cancel).findViewById(R.id.back_button)!!)
        await(advance = true) { cancel() == null }
        assertTrue(processing.isResumed && processing.requireView().isShown)
        snap(activity.window.decorView, "22-refill-goes-on")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        processing.binding.cancelCollapsed.tap()
        await(advance = true, what = cancel).findViewById<View>(R.id.finish_button)!!.tap()
        val drivingAgain = await(advance = true) { screen.childFragmentManager.findFragmentByTag(RentStatus.DRIVING.name)?.takeIf { it.view != null && it !== driving } }

        // Parked while the car is not ready: both states listed; once the car is ready, the retry parks it.
        StandInServer.carNotReady(rentId, "Ignition is on", "Transmission is not in a parking state")
        drivingAgain.requireView().findViewById<View>(R.id.park_collapsed)!!.tap()
        val notReady = screen.panel(CarIsNotReadyToCloseFragment.TAG) as CarIsNotReadyToCloseFragment
        assertEquals(2, await(advance = true) { (notReady.vb.errorsList.adapter as CarNotReadyReasonsAdapter).a_6.takeIf { it.isNotEmpty() } }.size)
        snap(activity.window.decorView, "23-car-not-ready")
        StandInServer.carNotReady(rentId)
        finger(notReady.vb.retryButton)
        val parked = screen.panel(RentStatus.PARKING.name)

        // Finished where the geozone forbids it: its info shows, the rent stays parked.
        StandInServer.forbiddenZone += rentId
        parked.requireView().findViewById<View>(R.id.finish_collapsed)!!.tap()
        await(advance = true) { parked.childFragmentManager.fragments.filterIsInstance<FinishRentDialogFragment>().firstOrNull()?.view }.findViewById<View>(R.id.finish_button)!!.tap()
        val info = await(advance = true) { (activity.hosted as? InfoFragment)?.takeIf { it.view != null } }
        assertEquals(RentStatus.PARKING, status(rentId))
        snap(activity.window.decorView, "24-forbidden-zone")

        // The info left by its button, the refusal lifted: Finish again asks again, and the rent ends with no photos.
        finger((info.binding.content.children + info.binding.buttonContainer.children).filterIsInstance<MaterialButton>().single())
        await(advance = true) { activity.hosted == null }
        StandInServer.forbiddenZone -= rentId
        StandInServer.carReviewAfterRent = true
        // The button takes one tap in half a second: the user's second comes later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        parked.requireView().findViewById<View>(R.id.finish_collapsed)!!.tap()
        await(advance = true) { parked.childFragmentManager.fragments.filterIsInstance<FinishRentDialogFragment>().firstNotNullOfOrNull { it.view } }.findViewById<View>(R.id.finish_button)!!.tap()
        val review = screen.panel("CAR_REVIEW") as CarReviewAfterRentFragment
        await(advance = true) { screen.requireView().findViewById<View>(R.id.close_button_outlined)!!.takeIf { it.isShown } }.tap()
        val skip = await(advance = true) { review.childFragmentManager.fragments.filterIsInstance<FinishWithoutPhotoDialog>().firstOrNull()?.view }
        snap(skip.rootView, "25-finish-without-photos")
        skip.findViewById<View>(R.id.finish_without_photo_button)!!.tap()
        val receipt = await(advance = true) { screen.panel(RentStatus.FINISHED.name).view }
        assertEquals(RentStatus.FINISHED, status(rentId))
        snap(activity.window.decorView, "26-second-receipt")

        // The receipt left with the user's words on the offers: the main screen shows its map and bottom bar again.
        val poll = receipt.findViewById<RecyclerView>(R.id.ride_poll_buttons)!!
        finger(await(advance = true) { poll.findViewHolderForAdapterPosition(2) }.itemView)
        val feedback = await(advance = true) { activity.hosted as? OfferFeedbackFragment }
        feedback.requireView().findViewById<TextView>(R.id.feedback)!!.text = "More vans"
        feedback.requireView().findViewById<View>(R.id.submit_button)!!.tap()
        await(advance = true) { main.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) == null && activity.hosted == null }
        assertTrue(main.navigationFragment.binding.root.isShown)
        snap(activity.window.decorView, "27-map-again")
    }

    /** The reserve panel's hold button, held until its sweep ends: the rent is prepared. */
    private fun hold(reserve: RentReserveFragment) {
        val hold = reserve.vb.prepareButton
        val start = SystemClock.uptimeMillis()
        hold.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        hold.dispatchTouchEvent(MotionEvent.obtain(start, start + 1600, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }
}
