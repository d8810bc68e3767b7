package eu.syvirel.app.ui.camera

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import io.appmetrica.analytics.impl.Nj0
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraFlowTest {

    @Test
    fun aPhotoIsTakenConfirmedAndHandedBack() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(application, HostActivity::class.java)
            .putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // As PrimaryActivity: the screens' back events navigate up.
        val screens = ViewModelProvider(activity)[Nj0::class.java]
        activity.lifecycleScope.launch { screens.J.collect { host.navController.navigateUp() } }

        // As PrimaryActivity.openCameraFlow: listen for the photos, then open the flow.
        var result: Bundle? = null
        host.childFragmentManager.setFragmentResultListener("CAMERA_REQUEST_KEY", activity) { _, bundle -> result = bundle }
        val request = CameraFragment.PhotoRequest(CameraFragment.PhotoType.LICENSE_FRONT, "Shoot the front side", "Is the text sharp?")
        host.navController.navigate(R.id.camera_flow, Bundle().apply { putParcelableArray("requests", arrayOf(request)) })

        val camera = await { activity.currentFragment as? CameraFragment }
        await { camera.vb.instructions.text.toString().takeIf { it == "Shoot the front side" } }
        camera.vb.captureButton.performClick()

        val confirm = await { activity.currentFragment as? ConfirmFragment }
        await { confirm.requireView().findViewById<TextView>(R.id.instructions)!!.text.toString().takeIf { it == "Is the text sharp?" } }
        confirm.requireView().findViewById<View>(R.id.done_button)!!.performClick()

        val photos = await { result }.getParcelableArrayList<CameraFragment.PhotoResult>("KEY_FILES")!!
        assertEquals(CameraFragment.PhotoType.LICENSE_FRONT, photos.single().type)
        // The stand-in camera's picture, a JPEG.
        val bytes = File(photos.single().path).readBytes()
        assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        await { (activity.currentFragment !is CameraFragment && activity.currentFragment !is ConfirmFragment).takeIf { it } }
    }
}
