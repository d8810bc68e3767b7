// Library bridges and camera-device stand-in: Ob1 (CameraX's ProcessCameraProvider), Ka1 (its
// Preview use case) and Kv0 (its ImageCapture use case), under the short names the camera screens
// call them by. Where the host has a camera they hand on to CameraX; where it has none (as under
// Robolectric) no camera is bound and the pictures come from CameraStandIn.
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import ru.fendatia.cbr.standin.CameraStandIn
import java.io.File
import java.util.concurrent.Executor

private fun hasCamera(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

class Ob1 private constructor(private val cameraX: ProcessCameraProvider?) {

    /** Binds [preview] and [capture] to [owner] on the camera [selector] picks; null where the host has none. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, preview: Ka1, capture: Kv0): LifecycleCamera? {
        val provider = cameraX ?: return null
        provider.unbindAll()
        return provider.bindToLifecycle(owner, selector, preview.useCase!!, capture.useCase!!) as LifecycleCamera
    }

    /** ProcessCameraProvider.getInstance's future. */
    class Future(context: Context) {
        private val cameraX = if (hasCamera(context)) ProcessCameraProvider.getInstance(context) else null

        /** Runs [listener] on [executor] once the provider is ready. */
        fun a(listener: Runnable, executor: Executor) = cameraX?.addListener(listener, executor) ?: executor.execute(listener)

        fun get() = Ob1(cameraX?.get())
    }

    object Factory {
        fun a(context: Context) = Future(context)
    }

    companion object {
        @JvmField val f = Factory
    }
}

/** The preview use case, shown in [view]. */
class Ka1(context: Context, view: PreviewView) {
    val useCase = if (hasCamera(context)) Preview.Builder().build().also { it.surfaceProvider = view.surfaceProvider } else null
}

/** The still-capture use case. */
class Kv0(context: Context) {
    val useCase = if (hasCamera(context)) ImageCapture.Builder().build() else null

    /** Takes a picture into [file] and calls [saved] or [failed] on [executor]. */
    fun takePicture(file: File, executor: Executor, saved: () -> Unit, failed: (Exception) -> Unit) {
        val capture = useCase ?: return executor.execute {
            try {
                file.writeBytes(CameraStandIn.takePicture())
            } catch (e: java.io.IOException) {
                return@execute failed(e)
            }
            saved()
        }
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), executor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = saved()

            override fun onError(exception: ImageCaptureException) = failed(exception)
        })
    }
}
