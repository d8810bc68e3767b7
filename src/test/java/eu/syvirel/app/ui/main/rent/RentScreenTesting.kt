package eu.syvirel.app.ui.main.rent

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertTrue
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.syvirel.standin.AnalyticsReporterStandIn
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.reserveFromMap
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment
import android.os.Looper
import java.time.Duration
import eu.syvirel.app.ui.primary.PrimaryActivity
import java.io.File
import org.robolectric.Shadows.shadowOf
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.PutRentAsyncRequestMapper
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import io.appmetrica.analytics.impl.RentScreenFragment
import kotlinx.coroutines.runBlocking
import ru.belkacar.belkacar.R

/** Finishes [rentId] at the stand-in, unless it is finished. */
fun finish(rentId: String) {
    if (status(rentId) != RentStatus.FINISHED) runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
}

/** The status of [rentId] at the backend stand-in. */
fun status(rentId: String) = runBlocking { Rents().repository.getRent(rentId, true).status }

/**
 * Reserves [car] for the signed-in user at the stand-in (without one, whichever car is free: the tests
 * of one run share them) and takes the rent through [steps].
 */
fun rent(car: String?, vararg steps: RentStatus): String = runBlocking {
    val process = RentProcessRepoImpl(
        ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
        PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
    )
    val id = if (car != null) process.postRent(PostRentParams(car, "offer-$car-minute", null)).rentId!!
    else listOf("car-1", "car-2", "car-3").firstNotNullOf { runCatching { process.postRent(PostRentParams(it, "offer-$it-minute", null)).rentId }.getOrNull() }
    steps.forEach { Rents().change.execute(ChangeRentRequest(id, it)) }
    id
}

/** Opens the rent screen of the navigation graph on [rentId] and answers it once it shows the panel of [status]. */
fun openRent(rentId: String, status: RentStatus): Pair<HostActivity, Fragment> {
    val activity = startHost()
    (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        .navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
    return activity to panel(activity, status)
}

/** The rent screen's panel of [status], once it shows. */
fun panel(activity: HostActivity, status: RentStatus): Fragment = await(advance = true) {
    (activity.currentFragment as? RentScreenFragment)?.childFragmentManager?.findFragmentByTag(status.name)?.takeIf { it.view != null }
}

/** Starts the app signed in as [phone] from the launcher and reserves a car from the map: the main screen and its rent screen. */
fun reserveFromMap(phone: String): Pair<MainFragment, RentScreenFragment> {
    val main = openMain(phone)
    return main to reserveFromMap(main).requireParentFragment() as RentScreenFragment
}

/** The rent screen's panel under [tag] (a status's name, CAR_REVIEW), once it shows. */
fun RentScreenFragment.panel(tag: String): Fragment = await(advance = true) { childFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } }

/** The rent of the rent screen. */
val RentScreenFragment.rentId get() = requireArguments().getString("rent_id")!!

/** The screen that the activity's navigation host shows over the main screen (the camera, the survey ...). */
val PrimaryActivity.hosted: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

/** The device stands by the cars, its place known to the location service. */
fun placeUser() {
    val locations = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 55.75
        longitude = 37.61
    })
}

/** Does [leave] and answers the rent completion survey that [receipt] reported as it went (other screens' reports aside). */
fun surveyAsLeft(receipt: Fragment, leave: () -> Unit): Map<String, Any?> {
    var survey: Map<String, Any?>? = null
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f === receipt) survey = AnalyticsReporterStandIn.events.last { it.first == "RENT_COMPLETION_SURVEY_EVENT" }.second
        }
    }
    val fragments = receipt.requireActivity().supportFragmentManager
    fragments.registerFragmentLifecycleCallbacks(callbacks, true)
    leave()
    return await(advance = true) { survey }.also { fragments.unregisterFragmentLifecycleCallbacks(callbacks) }
}

/** A finger on the middle of what the window shows of [view] (none seen fails): down and up there, as a user taps. */
fun finger(view: View) {
    val seen = Rect()
    assertTrue("$view is not seen", view.getGlobalVisibleRect(seen))
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, seen.exactCenterX(), seen.exactCenterY(), 0))
    }
}

/** Draws [view] (a window's decor: an activity's, a dialog's) into target/rent/[name].png, to be looked at. */
fun snap(view: View, name: String) {
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File("target/rent").mkdirs()
    File("target/rent/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** A photo through the activity's camera flow, which [addPhoto] opens: shot, confirmed, and the main screen back. */
fun shoot(activity: PrimaryActivity, addPhoto: View) {
    addPhoto.performClick()
    await(advance = true) { activity.hosted as? CameraFragment }.vb.captureButton.performClick()
    await(advance = true) { (activity.hosted as? ConfirmFragment)?.view?.findViewById<View>(R.id.done_button) }.performClick()
    await(advance = true) { activity.hosted == null }
}

/** A photo through the activity's stream camera, which [addPhoto] opens: shot, done, and the main screen back. */
fun streamShoot(activity: PrimaryActivity, addPhoto: View, name: String? = null) {
    addPhoto.performClick()
    val camera = await(advance = true) { activity.hosted as? StreamCaptureFragment }
    // Its shutter takes no shot until it has read the rent: its counter shows then.
    await(advance = true) { camera.view?.findViewById<TextView>(R.id.new_counter)?.text?.takeIf { it.isNotEmpty() } }
    // Its buttons take one tap in half a second.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    camera.requireView().findViewById<View>(R.id.capture_button)!!.performClick()
    // The shot listed and kept: its loader goes once the photo is in the app's database.
    await(advance = true) { camera.requireView().let { it.findViewById<RecyclerView>(R.id.gallery_items)!!.adapter!!.itemCount == 1 && !it.findViewById<View>(R.id.loader)!!.isVisible } }
    name?.let { snap(activity.window.decorView, it) }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    camera.requireView().findViewById<View>(R.id.done_button)!!.performClick()
    await(advance = true) { activity.hosted == null }
}

/** The work library as a new process of the app starts it (its instance would outlive the test's application); null: none. */
fun startWork(start: Boolean = true) {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    val configuration = (app as Configuration.Provider).workManagerConfiguration
    WorkManagerImpl.setDelegate(if (start) WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)) else null)
}
