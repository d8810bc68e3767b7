/*
 * Tests the second camera flow. open grants the camera permission, starts a host activity, listens
 * under "CAMERA_REQUEST_KEY" and navigates to the flow with PhotoRequests, then returns the camera
 * screen. shoot waits for the request's instructions and for imageCapture, captures, and answers
 * the confirm screen with the given button. frame waits for the frame container's first child as a
 * QR0. The result field is set only when the flow hands its photos back. The tests cover a
 * two-sided document, a retake, and a selfie gated by the accelerometer.
 */
package eu.syvirel.app.ui.camera2

import android.Manifest
import android.app.Application
import android.hardware.Sensor
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.camera2.CameraFragment.DocumentType
import eu.syvirel.app.ui.camera2.CameraFragment.PhotoRequest
import eu.syvirel.app.ui.camera2.CameraFragment.PhotoResult
import io.appmetrica.analytics.impl.QR0
import io.appmetrica.analytics.impl.qR1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.belkacar.belkacar.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class Camera2FlowTest {

    private lateinit var hostActivity: HostActivity
    /**
     * Stays null until the flow hands back its photos, so a null value means the flow is still
     * running.
     */
    private var result: Bundle? = null

    /** Opens the second camera in the camera flow with [requests], as the flow's callers pass them. */
    private fun open(vararg requests: PhotoRequest): CameraFragment {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        hostActivity = startHost(navigateUpOnBack = true)
        val activity = hostActivity
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.childFragmentManager.setFragmentResultListener("CAMERA_REQUEST_KEY", activity) { _, bundle -> result = bundle }
        host.navController.navigate(R.id.camera2_flow, Bundle().apply { putParcelableArray("requests", arrayOf(*requests)) })
        return await { hostActivity.currentFragment as? CameraFragment }
    }

    /**
     * Waits until the frame container's first child exists and is a QR0.
     */
    private fun CameraFragment.frame() = await { vb.frameContainer.children.firstOrNull() as? QR0 }

    /** Takes the photo and answers the confirm screen with [button]. */
    private fun CameraFragment.shoot(instructions: String, check: String, button: Int) {
        await { vb.instructions.text.toString().takeIf { it == instructions } }
        // The capture button is clicked only once imageCapture is non-null.
        await { imageCapture }
        vb.captureButton.performClick()
        val confirm = await { hostActivity.currentFragment as? ConfirmFragment }
        // The confirm screen's instructions must equal check, the request's third argument.
        await { confirm.requireView().findViewById<android.widget.TextView>(R.id.instructions)!!.text.toString().takeIf { it == check } }
        // button is a view id: R.id.done_button or R.id.retry_button in these tests.
        confirm.requireView().findViewById<android.view.View>(button)!!.performClick()
    }

    @Test
    fun bothSidesAreTakenInTheFirstSideFrameAndHandedBack() {
        val camera = open(
            PhotoRequest(DocumentType.LICENSE_FRONT, "Front side", "Is the front sharp?"),
            PhotoRequest(DocumentType.LICENSE_BACK, "Back side", "Is the back sharp?"),
        )
        // The front side's frame data must be positive, and it is kept so the back side can be
        // compared with it.
        val front = camera.frame().getFrameData()
        assertTrue(front > 0)
        camera.shoot("Front side", "Is the front sharp?", R.id.done_button)

        // The back side, framed as the front was.
        val back = await { hostActivity.currentFragment as? CameraFragment }
        // The back side's frame is awaited with captureEnabled false before its frame data is
        // compared.
        await { back.frame().takeIf { !it.captureEnabled } }
        assertEquals(front, back.frame().getFrameData())
        back.shoot("Back side", "Is the back sharp?", R.id.done_button)

        val photos = await { result }.getParcelableArrayList<PhotoResult>("KEY_FILES")!!
        // The results come back in request order: front, then back.
        assertEquals(listOf(DocumentType.LICENSE_FRONT, DocumentType.LICENSE_BACK), photos.map { it.type })
        photos.forEach { val bytes = File(it.path).readBytes(); assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) }
        // The camera and confirm screens must both leave once the result is handed back.
        await { (hostActivity.currentFragment !is CameraFragment && hostActivity.currentFragment !is ConfirmFragment).takeIf { it } }
    }

    @Test
    fun aRetakenPhotoIsTakenAgainBeforeTheFlowGoesOn() {
        val camera = open(PhotoRequest(DocumentType.PASSPORT_MAIN, "Main page", "Is it sharp?"))
        camera.shoot("Main page", "Is it sharp?", R.id.retry_button)

        val again = await { hostActivity.currentFragment as? CameraFragment }
        // Retry alone hands nothing back; the result appears only after the retaken photo is
        // confirmed.
        assertEquals(null, result)
        again.shoot("Main page", "Is it sharp?", R.id.done_button)
        assertEquals(DocumentType.PASSPORT_MAIN, await { result }.getParcelableArrayList<PhotoResult>("KEY_FILES")!!.single().type)
    }

    @Test
    fun theSelfieIsTakenWithTheFrontCameraOnceThePhoneIsUpright() {
        val camera = open(PhotoRequest(DocumentType.PASSPORT_SELFIE, "Selfie with the passport", "Is the face seen?"))
        // For the selfie, the frame container holds a qR1, which receives the sensor events below.
        val selfie = await { camera.vb.frameContainer.children.firstOrNull() as? qR1 }
        // The selfie uses the front camera, and neither the flashlight nor the shutter is shown
        // before the phone is upright.
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, camera.cameraSelector)
        assertFalse(camera.vb.photoFlashlight.isShown)
        assertFalse(camera.vb.captureButton.isShown)

        // Lying flat, the phone is blocked; held upright, the shutter shows (the accelerometer's answers).
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        fun tilt(x: Float, y: Float, z: Float) = selfie.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, z)).build()
        )
        // Gravity mostly on z (9.8) means the phone is lying flat, so the shutter stays hidden.
        // Moving 9.8 onto y means upright, which shows it.
        tilt(0f, 0.5f, 9.8f)
        assertFalse(camera.vb.captureButton.isShown)
        tilt(0f, 9.8f, 0.5f)
        assertTrue(camera.vb.captureButton.isShown)
        camera.shoot("Selfie with the passport", "Is the face seen?", R.id.done_button)
        assertEquals(DocumentType.PASSPORT_SELFIE, await { result }.getParcelableArrayList<PhotoResult>("KEY_FILES")!!.single().type)
        // Once the flow finishes, the qR1 has been detached from its parent.
        assertTrue(selfie.parent == null)
    }
}
