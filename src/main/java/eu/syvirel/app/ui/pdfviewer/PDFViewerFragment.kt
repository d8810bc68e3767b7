/*
 * Shows a PDF page by page, loaded either from a url or as a fine's resolution file, with accept
 * or share controls depending on the document kind. onViewCreated wires insets and buttons, then
 * starts loading in the view model's scope on the IO dispatcher. The loader posts a PdfRenderer
 * and then the file into the view model's LiveData. The renderer observer builds the page adapter
 * and hides the progress indicator, and the file observer reveals the accept or share button. Back
 * and accept both call H on the activity-scoped NavigateBackViewModel.
 */
package eu.syvirel.app.ui.pdfviewer

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import eu.syvirel.app.databinding.FragmentPdfViewerBinding

import io.appmetrica.analytics.impl.PDFViewerFragmentBase
import io.appmetrica.analytics.impl.PdfPagesAdapter
import io.appmetrica.analytics.impl.PdfViewerFragmentArgs
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import androidx.navigation.NavArgsLazy
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import files.DownloadFileUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import usecase.QueryRunner
import eu.syvirel.app.ui.pdfviewer.PdfViewModel

import ru.belkacar.belkacar.R

class PDFViewerFragment : PDFViewerFragmentBase(R.layout.fragment_pdf_viewer) {

    /**
     * Work launched in this view model's viewModelScope is cancelled when the view model is
     * cleared, not when the fragment's view is destroyed.
     */
    private val vm: PdfViewModel by viewModels()
    private val args: PdfViewerFragmentArgs by NavArgsLazy(PdfViewerFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val activityViewModel: NavigateBackViewModel by activityViewModels()
    private val vb: FragmentPdfViewerBinding by FragmentExtensions.fragmentViewBinding(this, FragmentPdfViewerBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewHelpers.applyWindowInsets(vb.backButton) { type(statusBars = true) { margin(top = true) } }

        ViewExtensions.throttleClicks(vb.backButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { activityViewModel.H() }, 14)

        FragmentViewHelpers.applyWindowInsets(vb.pagesList) { type(statusBars = true, navigationBars = true) { padding(top = true, bottom = true) } }

        // The adapter is set inside runDelayed, and pagesList.width is read when that block runs
        // and passed to PdfPagesAdapter as the page width.
        vm.pdfRendererLiveData.observe(viewLifecycleOwner, Observer { renderer ->
            ViewExtensions.runDelayed(vb.pagesList) { vb.pagesList.adapter = PdfPagesAdapter(renderer, vb.pagesList.width) }
            vb.progress.visibility = View.GONE
        })

        vm.downloadedFileLiveData.observe(viewLifecycleOwner, Observer { file ->
            // Acceptable documents get the accept button; all others get the share button.
            if (args.isAcceptableDoc) ViewExtensions.show(vb.acceptButton) else ViewExtensions.show(vb.shareButton)
        })

        FragmentViewHelpers.applyWindowInsets(vb.agreementContainer) { type(navigationBars = true) { padding(bottom = true) } }

        FragmentViewHelpers.applyWindowInsets(vb.shareFab) { type(navigationBars = true) { margin(bottom = true) } }

        // The agreement area is shown only for acceptable documents, matching the accept button
        // revealed by the file observer.
        vb.agreementContainer.visibility = if (args.isAcceptableDoc) View.VISIBLE else View.GONE

        ViewExtensions.throttleClicks(vb.acceptButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { activityViewModel.H() }, 14)

        // Loading starts only when the fragment is attached and has a cache directory
        val cacheDir = context?.cacheDir
        if (cacheDir != null) {
            // Downloading and copying block, so they run on the IO dispatcher and hand results
            // back through postValue.
            vm.viewModelScope.launch(Dispatchers.IO) {
                try {
                    // The url wins when both are set; the fine's resolution is loaded only without one.
                    val url = args.url
                    val fineId = args.fineId
                    val file = when {
                        url != null -> QueryRunner.execute(vm.downloadFileUseCase, DownloadFileUseCase.Request(url)).await()
                        // The resolution is copied into the cache directory under the fine id, for
                        // example fineId "42" gives the file "42.pdf".
                        fineId != null -> vm.copyToFile(vm.getTrafficPoliceResolutionFileUseCase.get().execute(fineId), cacheDir, "$fineId.pdf")
                        else -> return@launch
                    }
                    // The file is opened read-only for the renderer, and the renderer is posted
                    // before the file, so pages and buttons are driven by separate observers.
                    vm.pdfRenderer.postValue(PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)))
                    vm.downloadedFile.postValue(file)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic catch below does not swallow
                    // coroutine cancellation or show an error toast for it.
                    throw e
                } catch (e: Exception) {
                    // A failed download or file is told to the user, not left to crash the app.
                    withContext(Dispatchers.Main) { AppToasts.showTextRes(view.context.applicationContext, ToastStyle.ERROR, R.string.error_toast_something_went_wrong) }
                }
            }
        }
    }
}
