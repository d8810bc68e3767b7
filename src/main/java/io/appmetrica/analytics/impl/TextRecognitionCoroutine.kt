/*
 * Runs text recognition on a saved photo as a suspending function that returns a Result. invoke
 * loads the file as a bitmap, applies its EXIF orientation, wraps it in an InputImage, then
 * suspends until a task submitted to the processor's recognizer completes. finish turns that task
 * into a success with its text or a failure with its exception. A missing file or an image that
 * cannot be decoded throws an exception from invoke instead of returning a failure.
 */
package io.appmetrica.analytics.impl

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import eu.syvirel.app.ui.camera.CameraFragment
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class TextRecognitionCoroutine(processor: TextRecognitionProcessorImpl, photoResult: CameraFragment.PhotoResult) : suspend (CoroutineScope) -> Result<Any?> {
    val processor: TextRecognitionProcessorImpl
    val photoResult: CameraFragment.PhotoResult

    init {
        this.processor = processor
        this.photoResult = photoResult
    }

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val context = processor.context
        val path = photoResult.path
        // The Uri is built from a file path, so it has the file scheme that readRotation accepts.
        val imageUri = Uri.fromFile(File(path))
        Preconditions2.checkArgumentNotNull(context, "Please provide a valid Context")
        Preconditions2.checkArgumentNotNull(imageUri, "Please provide a valid imageUri")

        // Taken before decoding and rotation, so the value passed to InputImage.b includes that
        // work.
        val elapsedRealtime = SystemClock.elapsedRealtime()

        val contentResolver = context.contentResolver
        val logger = ImageUtils3.logger
        val bitmap: Bitmap? = try {
            val bitmap2 = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            bitmap2
        } catch (e: FileNotFoundException) {
            logger.log("MLKitImageUtils", "Could not open file: ${imageUri.toString()}", e)
            // The error is logged with the Uri and then rethrown, so the caller sees the
            // FileNotFoundException.
            throw e
        }
        if (bitmap == null) {
            throw IOException("The image Uri could not be resolved.")
        }
        var bitmap2 = bitmap

        // The EXIF orientation is read from the file, not the decoded bitmap, which has no EXIF
        // data.
        val exifOrientationTag = readRotation(contentResolver, imageUri, logger)
        bitmap2 = applyRotation(bitmap2, exifOrientationTag)
        val inputImage = InputImage(bitmap2)
        InputImage.b(4, bitmap2.height, bitmap2.width, bitmap2.allocationByteCount, elapsedRealtime)

        val task = suspendCancellableCoroutine<Task<DetectedShapes>> { continuation ->
            val detector = processor.recognizer

            // The closed check and the submission happen under the recognizer's lock, so no task
            // is submitted after the recognizer is seen as closed.
            val tl = synchronized(detector) {
                if (detector.a.get()) {
                    return@synchronized TaskFactory.failed(
                        DetectionException("This detector is already closed!", 14)
                    )
                }
                val minDim = 32
                // Both inputImage.b and inputImage.c must be at least 32; if either is 31, a
                // failed task with code 3 is returned and nothing is submitted.
                if (!(inputImage.b >= minDim && inputImage.c >= minDim)) {
                    return@synchronized TaskFactory.failed(DetectionException("InputImage width and height should be at least ${minDim}!", 3))
                }
                detector.b.a(detector.d, RecognitionCallable(detector, inputImage), detector.c.b as TaskToken)
            }
            // The continuation resumes only when the task completes, whichever branch above
            // produced it.
            tl.addOnCompleteListener(TextRecognitionCompleteListener(continuation))
        }
        return finish(task)
    }

    // EXIF orientation of the image, or 0 when it cannot be read.
    private fun readRotation(contentResolver: ContentResolver, uri: Uri, logger: MlKitLogger): Int {
        // Other schemes have no stream to read EXIF data from, so they get no rotation.
        if (uri.scheme != "content" && uri.scheme != "file") {
            return 0
        }
        var exifInterface: ExifMetadata? = null
        try {
            val openInputStream = contentResolver.openInputStream(uri)
            if (openInputStream != null) {
                // use closes the stream even if ExifMetadata throws.
                openInputStream.use {
                    exifInterface = ExifMetadata(it)
                }
            }
        } catch (e: IOException) {
            // An IOException is logged and swallowed, which leaves exifInterface null.
            logger.log("MLKitImageUtils", "failed to open file to read rotation meta data: ${uri.toString()}", e)
        }
        val it = exifInterface
        if (it != null) {
            return it.getIntAttribute(1, "Orientation")
        }
        return 0
    }

    private fun applyRotation(bitmap: Bitmap, rotation: Int): Bitmap {
        val bitmapRotationMatrix = Matrix()
        // Example: orientation 6 rotates the image 90 degrees, so a 4000x3000 bitmap becomes
        // 3000x4000; 1, 0 and any value outside 1 to 8 return the input bitmap unchanged.
        when (rotation) {
            1 -> return bitmap // ORIENTATION_NORMAL
            2 -> {
                // flip the Y axis
                bitmapRotationMatrix.postScale(-1.0f, 1.0f)
            }
            3 -> {
                // rotate 180
                bitmapRotationMatrix.postRotate(180.0f)
            }
            4 -> {
                // flip the X axis
                bitmapRotationMatrix.postScale(1.0f, -1.0f)
            }
            5 -> {
                // transpose the matrix
                bitmapRotationMatrix.postRotate(90.0f)
                // Post operations apply after the earlier ones, so this flip acts on the already
                // rotated image; reversing the two calls gives a different transform.
                bitmapRotationMatrix.postScale(-1.0f, 1.0f)
            }
            6 -> {
                // rotate 90 clockwise
                bitmapRotationMatrix.postRotate(90.0f)
            }
            7 -> {
                // transverse the matrix
                bitmapRotationMatrix.postRotate(-90.0f)
                bitmapRotationMatrix.postScale(-1.0f, 1.0f)
            }
            8 -> {
                // rotate 90 counter-clockwise
                bitmapRotationMatrix.postRotate(-90.0f)
            }
            else -> return bitmap
        }
        // Passing true makes the rotated pixels filtered instead of sampled by nearest neighbour.
        val rotatedBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, bitmapRotationMatrix, true)
        // createBitmap can return the source itself, and recycling it then would destroy the
        // result; otherwise the source is no longer needed.
        if (bitmap != rotatedBitmap) {
            bitmap.recycle()
        }
        return rotatedBitmap
    }

    /**
     * task.result is read only after isSuccessful is checked.
     */
    private fun finish(task: Task<DetectedShapes>): Result<Any?> = if (task.isSuccessful) {
        Result.success(task.result.text)
    } else {
        // A cancelled task has no exception, so it falls back to this generic one.
        val exception = task.exception ?: Exception("Unknown exception in text recognition")
        Result.failure(exception)
    }
}
