/*
 * Drives the stream camera screen inside HostActivity with the camera permission granted. rent()
 * signs in and starts a rent on the first of three cars that accepts one, then moves it through
 * the given statuses and records its id. open() navigates to the screen with that rent, the preset
 * photos and delete_on_cancel, then waits until the gallery and the counter show the preset count.
 * The screen's result under CAMERA_REQUEST_KEY lands in result, which returnedPhotos waits on.
 * Teardown finishes the recorded rent, clears the token and calls startWork(false).
 */
package eu.syvirel.app.ui.streamcapture

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.streamcapture.dialog.DeletePhotosConfirmationDialogFragment
import eu.syvirel.app.ui.streamcapture.dialog.PhotosLimitReachedDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.ui.main.rent.startWork
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.PutRentAsyncRequestMapper
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The stream camera of a rent's car review, opened as PrimaryActivity.openStreamCapture opens it. */
@RunWith(RobolectricTestRunner::class)
class StreamCaptureTest {

    /**
     * Set by open(). A test reads it only after calling open.
     */
    private lateinit var activity: HostActivity
    /**
     * Stays null until the screen posts its result. returnedPhotos waits on that.
     */
    private var result: Bundle? = null

    /**
     * Set by rent(). It stays null when a test makes no rent, and teardown then skips finishing
     * one.
     */
    private var rentId: String? = null

    /**
     * runCatching keeps a failing finish from failing teardown. startWork(false) is the
     * counterpart of the startWork() call in open.
     */
    @After
    fun finishRentAndSignOut() {
        // The car is free for the next rent.
        rentId?.let { id -> runCatching { runBlocking { Rents().change.execute(ChangeRentRequest(id, RentStatus.FINISHED)) } } }
        ApiClient.token = null
        startWork(false)
    }

    /** A rent of a new user on a free car, moved on to [statuses]. */
    private fun rent(phone: String, vararg statuses: RentStatus): String = runBlocking {
        signIn(phone)
        val rents = Rents()
        // The rent process repository is built by hand from the rent API and its mappers.
        val process = RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        )
        // A postRent that throws counts as null, so the next car is tried. The offer id follows
        // the car, e.g. offer-car-2-minute for car-2.
        listOf("car-1", "car-2", "car-3").firstNotNullOf { car ->
            runCatching { process.postRent(PostRentParams(car, "offer-$car-minute", null)).rentId }.getOrNull()
        }.also { id ->
            rentId = id
            // The statuses are applied one at a time, in the order given.
            statuses.forEach { rents.change.execute(ChangeRentRequest(id, it)) }
        }
    }

    private fun open(rentId: String, photos: List<StreamCapturePhotoItem> = emptyList()): StreamCaptureFragment {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // With the permission already granted, the screen can use the camera without asking for
        // it.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        // The uploads' works keep their ids where this app keeps its photos: its own work library.
        startWork()
        activity = startHost(navigateUpOnBack = true)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The listener is registered before navigating, so the result posted later is not missed.
        host.childFragmentManager.setFragmentResultListener("CAMERA_REQUEST_KEY", activity) { _, bundle -> result = bundle }
        host.navController.navigate(R.id.streamCaptureFragment, Bundle().apply {
            putString("rent_id", rentId)
            putParcelableArray("local_paths", photos.toTypedArray())
            putBoolean("delete_on_cancel", true)
        })
        // Retries until the navigation has put the stream capture screen in front.
        val screen = await { activity.currentFragment as? StreamCaptureFragment }
        // The rent is loaded once the gallery shows what the screen was opened with.
        await { screen.view?.findViewById<View>(R.id.new_counter)?.takeIf { gallery(screen) == photos.size && counterShows(screen, photos.size) } }
        return screen
    }

    /**
     * Counts the gallery's items through its adapter, not through its laid-out children.
     */
    private fun gallery(screen: StreamCaptureFragment) = screen.requireView().findViewById<RecyclerView>(R.id.gallery_items)!!.adapter!!.itemCount

    /**
     * The counter matches only the plural string for exactly count, e.g. 3 gives the quantity text
     * for 3.
     */
    private fun counterShows(screen: StreamCaptureFragment, count: Int) =
        screen.requireView().findViewById<android.widget.TextView>(R.id.new_counter)!!.text.toString() ==
            screen.resources.getQuantityString(R.plurals.stream_capture_new_counter, count, count)

    /**
     * Each tap comes after a second of idle time, so no tap falls within the half-second lock.
     */
    private fun click(screen: StreamCaptureFragment, id: Int) {
        // The buttons take one tap in half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.requireView().findViewById<View>(id)!!.performClick()
    }

    /**
     * Waits after each capture until the gallery has grown by one, e.g. on the third pass taken is
     * 2 and it waits for 3.
     */
    private fun takePhotos(screen: StreamCaptureFragment, count: Int) = repeat(count) { taken ->
        click(screen, R.id.capture_button)
        await { gallery(screen) == taken + 1 }
        Unit
    }

    /**
     * Returns the first child dialog of type T once its view exists.
     */
    private inline fun <reified T : DialogFragment> dialog(screen: StreamCaptureFragment) =
        await { screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }

    /**
     * The !! throws if the result bundle lacks KEY_FILES.
     */
    private fun returnedPhotos() = await { result }.getParcelableArrayList<StreamCapturePhotoItem>("KEY_FILES")!!

    @Test
    fun photosTakenInARowAreKeptUploadedAndSent() {
        // The screen opens for a rent in the PREPARE status.
        val rentId = rent("+79995550901", RentStatus.PREPARE)
        val screen = open(rentId)
        takePhotos(screen, 3)
        assertTrue(counterShows(screen, 3))

        // Each photo is kept on the device for the rent and uploaded by its work.
        await { runBlocking { appGraph.localCarDefects.find(rentId) }.takeIf { list -> list.size == 3 && list.all { it.photoId != null } } }

        // Done sends the photos back and closes the screen.
        click(screen, R.id.done_button)
        val photos = returnedPhotos()
        assertEquals(3, photos.size)
        // The stand-in camera's pictures, JPEGs.
        photos.forEach { assertEquals(0xFF.toByte(), File(it.filepath).readBytes()[0]) }
        // Leaving the screen follows from the sent result.
        await { activity.currentFragment !is StreamCaptureFragment }
    }

    @Test
    fun closingAfterPhotosDeletesThemAllThroughItsDialog() {
        val rentId = rent("+79995550902", RentStatus.PREPARE)
        val screen = open(rentId)
        takePhotos(screen, 2)
        // The file paths are captured before closing, so their deletion can be checked afterwards.
        val files = await { runBlocking { appGraph.localCarDefects.find(rentId) }.takeIf { it.size == 2 } }.map { File(it.filePath) }

        click(screen, R.id.close_button)
        val confirm = dialog<DeletePhotosConfirmationDialogFragment>(screen)
        confirm.requireView().findViewById<View>(R.id.exit_and_delete)!!.performClick()

        // The photos are deleted in the background: their files and the kept list go.
        await { files.none { it.exists() } && runBlocking { appGraph.localCarDefects.find(rentId) }.isEmpty() }
        // The result still arrives after the delete, with an empty list.
        assertEquals(0, returnedPhotos().size)
    }

    @Test
    fun atTheLimitAfterTheRentItsDialogSendsAllPhotos() {
        // A FINISHED rent sets the limit at six photos.
        val rentId = rent("+79995550903", RentStatus.FINISHED)
        // Six temporary files, each with its own UUID, are passed in as photos already taken.
        val taken = (1..6).map {
            val file = File.createTempFile("defect", ".jpg").apply { writeText("jpeg") }
            StreamCapturePhotoItem(file.path, UUID.randomUUID(), null)
        }
        // With six photos preset, the gallery starts full.
        val screen = open(rentId, taken)

        // After the rent six photos are allowed: the seventh is not taken.
        click(screen, R.id.capture_button)
        val limit = dialog<PhotosLimitReachedDialogFragment>(screen)
        // The refused capture leaves the gallery at six.
        assertEquals(6, gallery(screen))
        limit.requireView().findViewById<View>(R.id.send)!!.performClick()

        // Send returns the preset photos unchanged and in their order.
        assertEquals(taken, returnedPhotos())
    }
}
