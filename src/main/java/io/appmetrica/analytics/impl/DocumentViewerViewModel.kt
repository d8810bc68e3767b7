/*
 * Downloads a PDF with retries, either by route or by resolution id, writes it into the given
 * directory, opens a PdfRenderer on it and posts both the renderer and the file to LiveData.
 * publishRenderer keeps one current renderer, swaps it under a lock and closes the old one.
 * onCleared closes whichever renderer is current at that point.
 */
package io.appmetrica.analytics.impl

import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import timber.log.Timber

class DocumentViewerViewModel(
    val downloadFileUseCase: PdfSource,
    val getTrafficPoliceResolutionFileUseCase: StreamLoader2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val renderData = MutableLiveData<PdfRenderer>()
    val renderer: MutableLiveData<PdfRenderer> = renderData

    val documentArgs = PdfViewerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val fileData = MutableLiveData<File>()
    val file: MutableLiveData<File> = fileData

    private var currentRenderer: PdfRenderer? = null

    private fun publishRenderer(pfd: ParcelFileDescriptor) {
        // If the renderer can't be built, the descriptor is closed here, since nothing else holds
        // it yet, and the error is rethrown.
        val next = try {
            PdfRenderer(pfd)
        } catch (e: Throwable) {
            pfd.close()
            throw e
        }
        // The swap and onCleared share the lock on this, so only one renderer is current at a
        // time. The replaced renderer is closed later on the main looper rather than on the
        // calling thread.
        val previous = synchronized(this) { currentRenderer.also { currentRenderer = next } }
        renderData.postValue(next)
        if (previous != null) {
            Handler(Looper.getMainLooper()).post { previous.close() }
        }
    }

    suspend fun downloadAndRender(docRoute: String, dirDocs: File, ignoreCache: Boolean) {
        // shouldRetry always returns true, so every failure is retried with the helper's defaults.
        val inputStream = CoroutineRetryHelper.backoffRetryWithDefaults(shouldRetry = { true }) {
            downloadFileUseCase.execute(docRoute, ignoreCache)
        }
        val file = writeStreamToFile(
            stream = inputStream,
            dir = dirDocs,
            name = "${docRoute.hashCode()}.pdf",
        )
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        publishRenderer(pfd)
        fileData.postValue(file)
    }

    suspend fun downloadAndRenderFile(fileResolution: String, dirDocs: File) {
        val inputStream = CoroutineRetryHelper.backoffRetryWithDefaults(shouldRetry = { true }) {
            getTrafficPoliceResolutionFileUseCase.execute(fileResolution)
        }
        val file = writeStreamToFile(
            stream = inputStream,
            dir = dirDocs,
            name = "$fileResolution.pdf",
        )
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        publishRenderer(pfd)
        fileData.postValue(file)
    }

    /**
     * Both streams are closed when copying ends, even on failure. FileOutputStream truncates any
     * existing file of that name.
     */
    fun writeStreamToFile(stream: InputStream, dir: File, name: String): File {
        return File(dir, name).apply {
            stream.use {
                FileOutputStream(this).use { out ->
                    it.copyTo(out)
                }
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        if (documentArgs.isAcceptableDoc && renderData.value == null) {
            Timber.e("")
        }
        synchronized(this) {
            currentRenderer?.close()
            currentRenderer = null
        }
    }
}
