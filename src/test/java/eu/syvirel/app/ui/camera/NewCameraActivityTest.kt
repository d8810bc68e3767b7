/*
 * Tests NewCameraActivity, started for a result through ActivityScenario with a DocSequence of
 * document names. start sets the camera permission, puts the sequence in the intent under
 * "EXTRA_CAMERA_DOC_SEQUENCE" and launches for a result. Each test works inside onActivity and
 * waits until the activity is finishing before it reads scenario.result. On success, the result
 * holds one file path per document under "EXTRA_PHOTOS", in the order the documents were given.
 */
package eu.syvirel.app.ui.camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.ui.account.await
import io.fotoapparat.hardware.metering.FocalRequest
import io.fotoapparat.hardware.metering.PointF
import io.fotoapparat.parameter.Resolution
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewCameraActivityTest {

    /** Starts the activity as its intent contract asks, for [docs], with the camera permitted or not. */
    private fun start(permitted: Boolean, vararg docs: String, state: DocSequence.State = DocSequence.State.b): ActivityScenario<NewCameraActivity> {
        val application = ApplicationProvider.getApplicationContext<Application>()
        if (permitted) shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        else shadowOf(application).denyPermissions(Manifest.permission.CAMERA)
        val intent = Intent(application, NewCameraActivity::class.java)
            .putExtra("EXTRA_CAMERA_DOC_SEQUENCE", DocSequence(state, docs.toList()))
        // The activity must be launched for a result so that scenario.result can be read after it
        // finishes.
        return ActivityScenario.launchActivityForResult(intent)
    }

    @Test
    fun photosAreTakenByShutterAndVolumeKeyAndHandedBack() {
        val scenario = start(true, "licence_front", "licence_back")
        lateinit var camera: NewCameraFragment
        scenario.onActivity { activity ->
            camera = await { activity.supportFragmentManager.findFragmentByTag(NewCameraFragment.TAG) as? NewCameraFragment }
            // The preview shows the camera's frames.
            await { camera.vb.cameraView.preview.drawable }

            // A tap on the focus view focuses the camera there and shows the indicator.
            val focusView = camera.vb.focusView
            // A single ACTION_DOWN at (10, 12) must be consumed by the focus view. The resulting
            // focal request carries that point, with the view's width and height as its
            // resolution.
            val now = SystemClock.uptimeMillis()
            assertTrue(focusView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 12f, 0)))
            assertEquals(FocalRequest(PointF(10f, 12f), Resolution(focusView.width, focusView.height)), camera.fotoapparat.focalRequest)

            camera.vb.shutterButton.performClick()
            // Waiting for the shutter to be enabled again keeps the two captures apart, so the
            // volume key starts the second photo only after the first is done.
            await { camera.vb.shutterButton.isEnabled.takeIf { it } }
            // The second photo by a volume key, as the activity hands it to the shutter.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
            // Two documents and two captures: the activity finishes by itself once each document
            // has its photo.
            await { activity.isFinishing.takeIf { it } }
            // Ends the block with Unit rather than with the value of the last await.
            Unit
        }

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        val photos = scenario.result.resultData.getStringArrayListExtra("EXTRA_PHOTOS")!!
        assertEquals(2, photos.size)
        // Each file name starts with its document's name, which shows the paths follow the order
        // given to start.
        assertTrue(File(photos[0]).name.startsWith("licence_front") && File(photos[1]).name.startsWith("licence_back"))
        // The stand-in camera's pictures, JPEGs.
        photos.forEach { val bytes = File(it).readBytes(); assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) }
    }

    @Test
    fun aRefusedCameraLeavesTheScreen() {
        val scenario = start(false, "licence_front")
        scenario.onActivity { activity ->
            // The user refuses the system's request.
            val request = await { shadowOf(activity).lastRequestedPermission }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            await { activity.isFinishing.takeIf { it } }
            Unit
        }
        // Refusing the camera ends the activity with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
    }

    @Test
    fun inStateAThePhotoIsAlsoKeptInTheGallery() {
        val gallery = ByteArrayOutputStream()
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The shadow content resolver sends writes to this image URI into the stream, so whatever
        // the app saves to the gallery can be compared.
        shadowOf(application.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        val scenario = start(true, "selfie", state = DocSequence.State.a)
        scenario.onActivity { activity ->
            val camera = await { activity.supportFragmentManager.findFragmentByTag(NewCameraFragment.TAG) as? NewCameraFragment }
            camera.vb.shutterButton.performClick()
            await { activity.isFinishing.takeIf { it } }
            Unit
        }
        val photo = File(scenario.result.resultData.getStringArrayListExtra("EXTRA_PHOTOS")!!.single())
        // The gallery copy must hold exactly the same bytes as the file returned in the result.
        assertTrue(photo.readBytes().contentEquals(gallery.toByteArray()))
    }
}
