/*
 * Tests the camera navigation flow. takeFirstPhoto grants the camera permission and opens a host
 * activity that navigates up on back. It registers a fragment result listener under
 * "CAMERA_REQUEST_KEY" on the nav host's child fragment manager, then navigates to the flow with
 * the photo requests. It waits for the camera to show the first request's instructions, captures,
 * and returns the confirm screen. The listener stores the bundle in result, which the tests read
 * to tell whether the flow has finished.
 */
package eu.syvirel.app.ui.camera

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraFlowTest {

    private lateinit var activity: HostActivity
    /**
     * Stays null until the flow hands its photos back, so a non-null value means the flow has
     * ended.
     */
    private var result: Bundle? = null

    /** Opens the flow for the given photos as PrimaryActivity.openCameraFlow does, and takes the first. */
    private fun takeFirstPhoto(vararg requests: CameraFragment.PhotoRequest): ConfirmFragment {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The permission is granted before the host starts, so the camera screen never has to ask
        // for it.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        activity = startHost(navigateUpOnBack = true)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

        // Listen for the photos, then open the flow.
        host.childFragmentManager.setFragmentResultListener("CAMERA_REQUEST_KEY", activity) { _, bundle -> result = bundle }
        host.navController.navigate(R.id.camera_flow, Bundle().apply { putParcelableArray("requests", arrayOf(*requests)) })

        val camera = await { activity.currentFragment as? CameraFragment }
        // Capture happens only once the instructions match the first request, which shows the
        // camera screen has bound that request.
        await { camera.vb.instructions.text.toString().takeIf { it == requests[0].photoInstructions } }
        camera.vb.captureButton.performClick()
        return await { activity.currentFragment as? ConfirmFragment }
    }

    @Test
    fun aPhotoIsTakenConfirmedAndHandedBack() {
        val confirm = takeFirstPhoto(
            CameraFragment.PhotoRequest(CameraFragment.PhotoType.LICENSE_FRONT, "Shoot the front side", "Is the text sharp?")
        )
        // The request's third argument is the text the confirm screen shows.
        await { confirm.requireView().findViewById<TextView>(R.id.instructions)!!.text.toString().takeIf { it == "Is the text sharp?" } }
        confirm.requireView().findViewById<View>(R.id.done_button)!!.performClick()

        // Photos come back as a parcelable array list under "KEY_FILES"; here it holds a single
        // PhotoResult with its type and file path.
        val photos = await { result }.getParcelableArrayList<CameraFragment.PhotoResult>("KEY_FILES")!!
        assertEquals(CameraFragment.PhotoType.LICENSE_FRONT, photos.single().type)
        // The stand-in camera's picture, a JPEG.
        val bytes = File(photos.single().path).readBytes()
        // Only the first two bytes are checked: 0xFF 0xD8 is the JPEG start-of-image marker.
        assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        // Once the flow has handed back its result, both of its screens must have left.
        await { activity.currentFragment !is CameraFragment && activity.currentFragment !is ConfirmFragment }
    }

    @Test
    fun aRetriedPhotoIsTakenAgainAndTheNextFollows() {
        val confirm = takeFirstPhoto(
            CameraFragment.PhotoRequest(CameraFragment.PhotoType.PASSPORT_MAIN, "Shoot the main page"),
            CameraFragment.PhotoRequest(CameraFragment.PhotoType.PASSPORT_REGISTRATION, "Shoot the registration page"),
        )
        // Retry on the first page must return to the camera for the same request rather than move
        // on.
        confirm.requireView().findViewById<View>(R.id.retry_button)!!.performClick()

        // Back at the camera for the same page; once confirmed, the next page is asked for.
        val camera = await { activity.currentFragment as? CameraFragment }
        await { camera.vb.instructions.text.toString().takeIf { it == "Shoot the main page" } }
        camera.vb.captureButton.performClick()
        await { activity.currentFragment as? ConfirmFragment }!!.requireView().findViewById<View>(R.id.done_button)!!.performClick()
        await { (activity.currentFragment as? CameraFragment)?.vb?.instructions?.text?.toString()?.takeIf { it == "Shoot the registration page" } }
        // With one of two pages still missing, the flow has handed nothing back yet.
        assertEquals(null, result)
    }
}
