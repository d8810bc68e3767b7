package eu.syvirel.app.ui.documents

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ru.belkacar.belkacar.R

/** The documents screen's way on: a document opens in the PDF viewer. */
object DocumentsFragmentDirections {
    fun actionDocumentsFragmentToPdfViewerFragment(url: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.pdfViewerFragment
        override fun getArguments(): Bundle = bundleOf("url" to url)
    }
}
