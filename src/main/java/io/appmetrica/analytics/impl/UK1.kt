package io.appmetrica.analytics.impl

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.standin.CameraStandIn

/**
 * Base of the camera pickers: shows the layout that the screen names, the helper texts, and takes
 * a picture when the primary button is pressed. Where the device has no camera, the camera
 * stand-in gives the picture.
 */
abstract class UK1 : AppCompatActivity() {

    abstract fun U0(): Int
    abstract fun J1(): View?
    abstract fun K1(): View?
    abstract fun y1(): CameraView?
    abstract fun C1(): View?
    abstract fun E1(): ViewGroup?
    abstract fun I1(): TextView?
    abstract fun F1(): TextView?
    abstract fun G1(): TextView?
    abstract fun H1(): ViewGroup?
    abstract fun N1(): View?
    abstract fun L1(): View?
    abstract fun M1(): SNSToolbarView?
    abstract fun d1(): hQ1
    abstract fun m1(): GO1

    fun e1(): ServiceLocator = ServiceLocator

    private val hasCamera: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(U0())
        val model = m1()
        val strings = runCatching { ServiceLocator.dataRepository.stringsSource.dataFlow.value?.data }.getOrNull()
        I1()?.text = strings?.get(model.helperTitleKey())
        F1()?.text = strings?.get("sns_step_${model.documentType}_brief")
        K1()?.visibility = View.GONE
        M1()?.setOnCloseButtonClickListener { finish() }
        val camera = y1()
        if (hasCamera && camera != null) {
            camera.setLifecycleOwner(this)
            camera.addCameraListener(object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) = model.onPictureTaken(result.data)
            })
        }
        L1()?.setOnClickListener {
            J1()?.visibility = View.VISIBLE
            if (hasCamera && camera != null) camera.takePicture() else model.onPictureTaken(CameraStandIn.takePicture())
        }
    }
}
