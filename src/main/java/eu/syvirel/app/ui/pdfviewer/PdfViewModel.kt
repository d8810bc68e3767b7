/*
 * Backs a PDF viewer screen by exposing PdfRenderer and downloaded-file LiveData and by copying
 * streams into files. pdfRenderer overrides setValue to record each non-null renderer before
 * publishing it. onCleared closes every recorded renderer, including ones that later values
 * replaced.
 */
package eu.syvirel.app.ui.pdfviewer

import android.graphics.pdf.PdfRenderer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import files.DownloadFileUseCase
import java.io.File
import java.io.InputStream
import trafficpolice.GetTrafficPoliceResolutionFileUseCase
import wy.a_2

class PdfViewModel(
    val downloadFileUseCase: a_2<DownloadFileUseCase>,
    val getTrafficPoliceResolutionFileUseCase: a_2<GetTrafficPoliceResolutionFileUseCase>
) : BaseViewModel() {


    // Every renderer set here, with its descriptor, is closed when the view model is cleared.
    private val renderers = mutableSetOf<PdfRenderer>()

    val pdfRenderer = object : MutableLiveData<PdfRenderer>() {
        override fun setValue(value: PdfRenderer?) {
            // A set ignores a renderer that is set twice, and null values are published without
            // being recorded.
            value?.let(renderers::add)
            super.setValue(value)
        }
    }
    val pdfRendererLiveData: LiveData<PdfRenderer> = pdfRenderer

    val downloadedFile = MutableLiveData<File>()
    val downloadedFileLiveData: LiveData<File> = downloadedFile


    // Writes the stream into outputDir/filename; both streams are closed afterwards.
    fun copyToFile(inputStream: InputStream, outputDir: File, filename: String) : File {

        // If outputDir already holds a file with this name, outputStream() truncates and
        // overwrites it.
        val file = File(outputDir, filename)
        inputStream.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output, bufferSize = 8 * 1024)
            }
        }

        return file
    }

    override fun onCleared() {
        super.onCleared()
        renderers.forEach { it.close() }
    }
}
