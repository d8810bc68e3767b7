// Stand-in for the fotoapparat camera library (not served by the registry): the members the app's
// new camera screen calls. The camera device is the one of the identity-check SDK's stand-in
// (ru.fendatia.cbr.standin.CameraStandIn): the view shows its frames, a picture is its JPEG, and a
// focus request is kept as the point that the device meters on.
package io.fotoapparat

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.hardware.metering.FocalRequest
import io.fotoapparat.parameter.Flash
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocalPointSelector
import ru.fendatia.cbr.standin.CameraStandIn
import java.util.concurrent.Executors

class Fotoapparat(context: Context, private val view: CameraView, private val focusView: FocalPointSelector? = null) {
    private val main = Handler(Looper.getMainLooper())
    private var started = false

    /** The point the device focuses and meters on; null until one is asked for. */
    var focalRequest: FocalRequest? = null
        private set
    var flash: Flash = Flash.Off
        private set

    /** Opens the camera: the view shows its preview and the focus view's taps focus it. */
    fun start() {
        started = true
        view.show(CameraStandIn.frame())
        focusView?.setFocalPointListener { focalRequest = it }
    }

    fun stop() {
        started = false
        view.show(null)
    }

    fun updateConfiguration(configuration: UpdateConfiguration) {
        configuration.flashMode?.let { flash = it }
    }

    /** Takes a picture; it fails (as the device does) when the camera is not started. */
    fun takePicture(): PhotoResult {
        val picture = if (started) executor.submit<ByteArray> { CameraStandIn.takePicture() } else null
        return PhotoResult(picture, executor, main)
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
