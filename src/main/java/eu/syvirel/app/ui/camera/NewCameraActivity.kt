/*
 * Hosts the camera fragment for a DocSequence passed in the intent, behind a permission screen.
 * onCreate shows that screen and listens on "PERMISSIONS_REQUEST_KEY". On a_6 the listener adds
 * the camera fragment; before that, for a State.a sequence below Android 10 with
 * cameraConfig.a.y() true, it moves the same key to the storage listener and shows a second
 * screen. The fragment's result arrives on "EXTRA_ACTIVITY_LISTENER" and is returned as RESULT_OK
 * before the activity finishes. Volume keys are forwarded to the fragment as a click request.
 */
package eu.syvirel.app.ui.camera

import android.os.Build
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentResultListener
import eu.syvirel.app.ui.camera.DocSequence.State
import eu.syvirel.app.ui.camera.NewCameraFragment as CameraFragment
import io.appmetrica.analytics.impl.ToastMessages
import io.appmetrica.analytics.impl.PermissionScreenFactory
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.PermissionResultListener
import io.appmetrica.analytics.impl.CameraSettings
import ru.belkacar.belkacar.R

class NewCameraActivity : AppCompatActivity() {
    lateinit var cameraConfig: CameraSettings

    /**
     * Read on first use. It throws IllegalArgumentException, with the key as message, if extras
     * are missing or the value is absent; below API 33 the as? cast also turns a wrong type into
     * null and so into the same exception.
     */
    private val docSequence: DocSequence by lazy {
        intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                "EXTRA_CAMERA_DOC_SEQUENCE", DocSequence::class.java
            )
            else it.getSerializable("EXTRA_CAMERA_DOC_SEQUENCE") as? DocSequence
        } ?: throw IllegalArgumentException("EXTRA_CAMERA_DOC_SEQUENCE")
    }

    private val permissionRequestListener = PermissionResultListener().apply {
        a_6 = {
            if (docSequence.state is State.a && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (cameraConfig.a.y()) {
                    // FragmentManager keeps one listener per key, so this replaces
                    // permissionRequestListener and the storage listener handles the next result
                    // on this key.
                    supportFragmentManager.setFragmentResultListener("PERMISSIONS_REQUEST_KEY", this@NewCameraActivity, storagePermissionListener)
                    PermissionScreenFactory.a.d().show(supportFragmentManager, null)
                }
            }
            val fragmentDocSequence = docSequence
            CameraFragment().apply {
                // The fragment is added whether or not the storage screen was shown, and it gets
                // the same DocSequence under the same extra key.
                arguments = (Bundle().apply { putSerializable("EXTRA_CAMERA_DOC_SEQUENCE", fragmentDocSequence) })
            }.let { supportFragmentManager.beginTransaction().apply { add(R.id.fragment_container, it, CameraFragment.TAG) } }
                .also { it.commit() }
        }
        // b_4 and c_3 both leave the screen through onBackPressed.
        b_4 = { onBackPressed() }
        c_3 = { onBackPressed() }
    }

    private val storagePermissionListener = PermissionResultListener().apply {
        // a_6 does nothing, while b_4 and c_3 show the same storage error toast.
        a_6 = {}
        b_4 = {
            ToastMessages.createToast(
                this@NewCameraActivity,
                R.drawable.ic_warning,
                ToastType.ERROR.b,
                ToastType.ERROR.c,
                getString(R.string.rent_toast_no_access_to_storage, *arrayOf<Any>())
            ).show()
        }
        c_3 = {
            ToastMessages.createToast(
                this@NewCameraActivity,
                R.drawable.ic_warning,
                ToastType.ERROR.b,
                ToastType.ERROR.c,
                getString(R.string.rent_toast_no_access_to_storage, *arrayOf<Any>())
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags turn the screen on and show the activity over the lock screen; they are set
        // before super.onCreate.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        super.onCreate(savedInstanceState)
        cameraConfig = CameraSettings(this)
        setContentView(R.layout.activity_new_camera)
        // The fragment's result bundle becomes the extras of the returned Intent.
        supportFragmentManager.setFragmentResultListener("EXTRA_ACTIVITY_LISTENER", this, FragmentResultListener { _, result -> setResult(RESULT_OK, Intent().putExtras(result)); finish() })
        supportFragmentManager.setFragmentResultListener("PERMISSIONS_REQUEST_KEY", this, permissionRequestListener)
        PermissionScreenFactory.a.a(0, 15).show(supportFragmentManager, null)
    }

    /**
     * Starts true and is cleared on the first volume key; nothing here sets it back.
     */
    private var clicked = true

    // Volume keys trigger the camera fragment's click once
    override fun dispatchKeyEvent(event: KeyEvent) = when (event.keyCode) {
        // Both the down and the up event of a key pass through here, so the first event sends the
        // click and every later volume event, including that press's release, is swallowed.
        KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
            if (clicked) {
                clicked = false
                Bundle().apply { putBoolean("EXTRA_PERFORM_CLICK", true) }.let {
                    supportFragmentManager.setFragmentResult("EXTRA_CAMERA_FRAGMENT_LISTENER", it)
                }
            }
            // Returning true consumes the key, so volume keys never change the system volume while
            // this activity has focus.
            true
        }
        else -> super.dispatchKeyEvent(event)
    }
}
