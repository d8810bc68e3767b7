/*
 * Keeps the list of document captures and prepares one capture at a time for preview. Its photo is
 * decoded, checked for quality, turned by its EXIF rotation, and shown with a title and, where the
 * check failed, a warning. showDocument sets a loading state and later calls onShown, after which
 * onDocumentShown reveals the content. updateDocuments replaces captures matched by SameIdFilter
 * and removes the files they leave behind.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.FY
import java.io.File
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.data.model.DocumentCapture
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.prooface.domain.BitmapBrightness
import ru.fendatia.ml.badphotos.models.PhotoQualityResult

/**
 * The preview of a document photo just taken: shows it turned upright with its quality check, to
 * be kept or taken again.
 */
internal class CBRPreviewPhotoDocumentViewModel(
    val documentType: String?,
) : CBRViewModel<CBRPreviewPhotoDocumentViewModel.PhotoPreviewScreen>(), FY {

    data class PhotoPreviewScreen(
        val imageRotation: Int = 0,
        val isContentShown: Boolean = false,
        val document: DocumentCapture? = null,
        val bitmap: Bitmap? = null,
        val title: String? = null,
        val warning: String? = null,
    ) : CBRViewModelState

    override val defaultState: PhotoPreviewScreen
        get() = PhotoPreviewScreen()

    /**
     * Changed only by updateDocuments and by showDocument storing a quality result.
     */
    var capturedDocuments: List<DocumentCapture> = emptyList()
        private set

    /** Keeps the new pictures; a picture of a side taken before replaces that one, whose files go. */
    fun updateDocuments(documents: List<DocumentCapture>) {
        // Example: the list holds A, and the new list holds B, which SameIdFilter matches to A.
        // Then A is dropped, and A's document and raw files are removed unless some new capture's
        // document is that same file. The list becomes the remaining captures followed by B.
        val replaced = documents.flatMap { document -> capturedDocuments.filter(SameIdFilter(document)) }
        removePickedFiles(replaced.flatMap { listOfNotNull(it.document, it.raw) }.filter { file -> documents.none { it.document == file } })
        capturedDocuments = capturedDocuments.filterNot { it in replaced } + documents
    }

    fun showDocument(document: DocumentCapture, onShown: () -> Unit) {
        updateState { it.showPhotoLoading() }
        viewModelScope.launch {
            // Without a document file the coroutine ends with the loading state still set and
            // onShown not called; the same holds when decoding fails.
            val file = document.document ?: return@launch
            val bitmap = try {
                // decodeFile returns null for a file it can't read as an image; that is turned
                // into an exception so both cases go through decodeErrorLog.
                BitmapFactory.decodeFile(file.absolutePath) ?: throw IllegalArgumentException("Not an image: ${file.name}")
            } catch (e: Exception) {
                decodeErrorLog(e)
                return@launch
            }
            val quality = photoQualityCheck(bitmap)
            // Matched by equality, so a document not in the list leaves the list unchanged while
            // the state below still gets the result.
            capturedDocuments = capturedDocuments.map { if (it == document) it.copy(photoQualityResult = quality) else it }
            val rotation = rotationOf(file)
            val strings = dataRepository.fetchStrings()
            val title = strings["sns_preview_photo_title"]
            // The warning is set only when the check failed; a missing string gives null.
            val warning = if (quality.passed) null else strings["sns_preview_photo_badQuality"]
            updateState {
                it.setImageRotation(rotation).copy(document = document.copy(photoQualityResult = quality), bitmap = bitmap.rotated(rotation), title = title, warning = warning)
            }
            onShown()
        }
    }

    fun onDocumentShown() {
        updateState { it.showContent(true) }
    }

    /** A photo too dark or too bright to read fails the check. */
    fun checkBadPhoto(bitmap: Bitmap): PhotoQualityResult {
        // The range is inclusive: 30 and 180 pass, while 29.9 and 180.1 fail.
        val brightness = BitmapBrightness.measureBrightness(bitmap).second
        return PhotoQualityResult(brightness, brightness in MIN_BRIGHTNESS..MAX_BRIGHTNESS)
    }

    /**
     * Any failure to read the EXIF data is logged and treated as no rotation.
     */
    private fun rotationOf(file: File): Int = try {
        ExifInterface(file.absolutePath).rotationDegrees
    } catch (e: Exception) {
        sendLog("Can't read the rotation of ${file.name}", e)
        0
    }

    /**
     * Zero degrees returns the same bitmap; 90 gives a new, filtered bitmap with width and height
     * swapped.
     */
    private fun Bitmap.rotated(degrees: Int): Bitmap =
        if (degrees == 0) this else Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)

    companion object {
        const val MIN_BRIGHTNESS = 30f
        const val MAX_BRIGHTNESS = 180f
    }
}
