/*
 * An activity base for document photo steps. Subclasses name the layout and its views through
 * abstract getters, and the document model from m1 receives each photo. On create, the activity
 * shows the layout, starts the intro view model and fills the helper texts from its state, then
 * wires up the camera. Each preview frame is turned into a bitmap and offered to the model, which
 * can trigger a capture; without a camera, a CameraStandIn frame is offered every
 * FRAME_INTERVAL_MS instead. The primary button captures at once in either case, and each
 * picture's bytes go to model.onPictureTaken.
 */
package io.appmetrica.analytics.impl

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.otaliastudios.cameraview.frame.Frame
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.presentation.screen.intro.IntroViewModel
import ru.fendatia.cbr.standin.CameraStandIn

/**
 * Base of the camera pickers: shows the layout that the screen names, the helper texts, and takes
 * a picture when the primary button is pressed. Where the device has no camera, the camera
 * stand-in gives the picture.
 */
abstract class CameraPickerActivityBase : AppCompatActivity() {

    /**
     * This is the layout set as the content view in onCreate; the view getters below look up views
     * in it, and any of them may return null.
     */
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
    abstract fun d1(): PickerScreen
    /**
     * Read once in onCreate and kept for every callback; the intro view model's factory also reads
     * it for the document type.
     */
    abstract fun m1(): DocumentPickerViewModel

    fun e1(): ServiceLocator = ServiceLocator

    /** The step's instructions, shown in the helper over the camera. */
    private val introViewModel = ViewModelLazy(IntroViewModel::class, { viewModelStore }, {
        // The factory builds IntroViewModel from m1() and d1(), so both must already work when
        // introViewModel.value is first read in onCreate.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = m1().let { model ->
                IntroViewModel(model.documentType, model.documentType, d1().name, ServiceLocator.commonRepository, ServiceLocator.dataRepository)
            } as T
        }
    })

    /**
     * Checked each time it is read; FEATURE_CAMERA_ANY counts front, back and external cameras.
     */
    private val hasCamera: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(U0())
        val model = m1()
        introViewModel.value.prepare()
        lifecycleScope.launch {
            // Only IntroViewState values that carry data update the texts; any other state is
            // skipped.
            introViewModel.value.state.collect { state ->
                val intro = (state as? IntroViewModel.IntroViewState)?.data ?: return@collect
                // When the intro data has no title, the model's helper title key is resolved
                // through the intro view model instead; brief and details have no fallback, so a
                // missing entry sets null and the view shows no text.
                I1()?.text = (intro["title"] ?: introViewModel.value.resolveString(model.helperTitleKey()))?.toString()
                F1()?.text = intro["brief"]?.toString()
                G1()?.text = intro["details"]?.toString()
            }
        }
        // K1's view is hidden on every create.
        K1()?.visibility = View.GONE
        M1()?.setOnCloseButtonClickListener { finish() }
        val camera = y1()
        if (hasCamera && camera != null) {
            // Binding to the activity lifecycle lets the CameraView open and close the camera
            // along with it.
            camera.setLifecycleOwner(this)
            camera.addCameraListener(object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) = model.onPictureTaken(result.data)
            })
        }
        // Frames go to the model, which takes the picture on its own where it finds one fit.
        if (hasCamera && camera != null) {
            // CameraView runs frame processors off the main thread, which is why takePicture is
            // posted back to the view.
            camera.addFrameProcessor { frame ->
                val bitmap = frame.toBitmap()
                // Frames that cannot be converted give null and are dropped without reaching the
                // model.
                if (bitmap != null && model.onFrame(bitmap)) camera.post { camera.takePicture() }
            }
        } else {
            lifecycleScope.launch {
                // One CameraStandIn frame is fetched once and offered again on each pass; the loop
                // ends when the lifecycle scope is cancelled at destroy.
                val frame = CameraStandIn.frame()
                while (isActive) {
                    delay(FRAME_INTERVAL_MS)
                    // Each true from onFrame hands a new CameraStandIn picture to the model, so
                    // this loop can deliver several pictures.
                    if (model.onFrame(frame)) model.onPictureTaken(CameraStandIn.takePicture())
                }
            }
        }
        L1()?.setOnClickListener {
            // J1's view is made visible before the capture, and this class never hides it again.
            J1()?.visibility = View.VISIBLE
            if (hasCamera && camera != null) camera.takePicture() else model.onPictureTaken(CameraStandIn.takePicture())
        }
    }

    private fun Frame.toBitmap(): Bitmap? {
        // Only frames that hold a byte array in NV21 format are converted; any other frame gives
        // null.
        if (dataClass != ByteArray::class.java || format != ImageFormat.NV21) return null
        val out = ByteArrayOutputStream()
        // The whole frame is compressed to JPEG at quality 60 and decoded again, so a 1280×720
        // frame becomes a 1280×720 bitmap; decodeByteArray returns null if decoding fails.
        YuvImage(getData<ByteArray>(), format, size.width, size.height, null)
            .compressToJpeg(Rect(0, 0, size.width, size.height), 60, out)
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
    }

    companion object {
        /**
         * At 200 ms between offers, the CameraStandIn frame reaches the model about five times a
         * second.
         */
        const val FRAME_INTERVAL_MS = 200L
    }
}
