package eu.syvirel.app.ui.main.rent.carreviewafterrent

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.AfterRentDefectsUploadErrorDialogFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.FinishWithoutPhotoDialog
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.PutRentAsyncRequestMapper
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import io.appmetrica.analytics.impl.bn1
import java.io.File
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** A driven rent that finishes asks for photos of the car: sent with them, finished without them, or an upload that fails. */
@RunWith(RobolectricTestRunner::class)
class CarReviewAfterRentFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun signOut() {
        ApiClient.token = null
        StandInServer.carReviewAfterRent = false
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A driven rent finished while the rent screen shows it: the rent screen asks for the photos. */
    private fun finishDrivenRent(phone: String): Triple<HostActivity, bn1, String> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StandInServer.start()
        StandInServer.carReviewAfterRent = true
        signIn(phone)
        val process = RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        )
        // The stand-in's cars are shared by the tests of one run: reserve whichever is free.
        val rentId = listOf("car-1", "car-2", "car-3").firstNotNullOf { car ->
            runCatching { runBlocking { process.postRent(PostRentParams(car, "offer-$car-minute", null)).rentId } }.getOrNull()
        }!!
        runBlocking { listOf(RentStatus.PREPARE, RentStatus.DRIVING).forEach { Rents().change.execute(ChangeRentRequest(rentId, it)) } }
        val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // As PrimaryActivity: the screens' back events navigate up.
        val screens = ViewModelProvider(activity)[Nj0::class.java]
        activity.lifecycleScope.launch { screens.J.collect { host.navController.navigateUp() } }
        host.navController.navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
        val screen = await { (activity.currentFragment as? bn1)?.takeIf { it.view != null } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
        review(activity)
        return Triple(activity, screen, rentId)
    }

    private fun review(activity: HostActivity) = await {
        (activity.currentFragment as? bn1)?.childFragmentManager?.findFragmentByTag("CAR_REVIEW")?.takeIf { it.view != null } as CarReviewAfterRentFragment?
    }

    private fun shoot(activity: HostActivity) {
        review(activity).requireView().findViewById<View>(R.id.add_photo_large)!!.performClick()
        await { activity.currentFragment as? CameraFragment }.vb.captureButton.performClick()
        await { (activity.currentFragment as? ConfirmFragment)?.view?.findViewById<View>(R.id.done_button) }.performClick()
        review(activity)
    }

    /** The rent screen's finish buttons under the review: with photos, and (outlined) without. */
    private fun tap(screen: bn1, id: Int) = await { screen.view?.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()

    private fun receipt(screen: bn1) = await { screen.childFragmentManager.findFragmentByTag("FINISHED") as? RentFinishedFragment }

    @Test
    fun aPhotoOfTheCarIsSentAndTheReceiptFollows() {
        val (activity, screen, rentId) = finishDrivenRent("+79995550801")
        shoot(activity)
        tap(screen, R.id.close_button)

        receipt(screen)
        val review = StandInServer.carReviews.last { it.rent_id == rentId }
        assertEquals("after_rent", review.type)
        assertEquals(1, review.review_messages.count { it.type == "visual" })
    }

    @Test
    fun finishingWithoutPhotosIsConfirmedFirst() {
        val (activity, screen, _) = finishDrivenRent("+79995550802")
        tap(screen, R.id.close_button_outlined)

        val dialog = await { review(activity).childFragmentManager.fragments.filterIsInstance<FinishWithoutPhotoDialog>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.finish_without_photo_button)!!.performClick()
        receipt(screen)
    }

    @Test
    fun aPhotoThatCannotBeUploadedShowsTheUploadError() {
        val (activity, screen, _) = finishDrivenRent("+79995550803")
        shoot(activity)
        val panel = review(activity)
        // The photo is gone before it is sent.
        await { panel.viewModel().defects.value?.singleOrNull() }.let { File(it.i()).delete() }
        tap(screen, R.id.close_button)

        await { panel.childFragmentManager.fragments.filterIsInstance<AfterRentDefectsUploadErrorDialogFragment>().firstOrNull() }
    }

    private fun CarReviewAfterRentFragment.viewModel() =
        ViewModelProvider(this)[CarReviewAfterRentViewModel::class.java]
}
