package eu.syvirel.app.testing

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the platform's native PDF engine, which the test host lacks: a document opens and
 * counts the pages its page tree declares.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    private var pages = 0

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // The descriptor stays open, as the renderer owns it.
        val text = FileInputStream(input.fileDescriptor).readBytes().decodeToString()
        pages = Regex("/Count (\\d+)").find(text)!!.groupValues[1].toInt()
    }

    @Implementation
    protected fun getPageCount() = pages
}
