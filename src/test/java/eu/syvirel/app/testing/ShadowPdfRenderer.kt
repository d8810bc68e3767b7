package eu.syvirel.app.testing

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stand-in for the platform's native PDF engine, which the test host lacks: a document opens and
 * counts the pages its page tree declares; a page has the size of its media box and renders blank.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    private var pages = 0
    private var size = 595 to 842
    private var input: ParcelFileDescriptor? = null

    @RealObject
    private lateinit var real: PdfRenderer

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // The descriptor stays open, as the renderer owns it, until the renderer is closed.
        this.input = input
        val text = FileInputStream(input.fileDescriptor).readBytes().decodeToString()
        pages = Regex("/Count (\\d+)").find(text)!!.groupValues[1].toInt()
        Regex("/MediaBox\\[0 0 (\\d+) (\\d+)]").find(text)?.let { size = it.groupValues[1].toInt() to it.groupValues[2].toInt() }
    }

    @Implementation
    protected fun getPageCount() = pages

    @Implementation
    protected fun close() {
        input?.close()
        input = null
    }

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index),
    ).also { sizes[it] = size }

    /** A page: the size of its document's media box; it renders nothing on the bitmap's paper. */
    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        @RealObject
        private lateinit var real: PdfRenderer.Page

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

        @Implementation
        protected fun getWidth() = sizes.getValue(real).first

        @Implementation
        protected fun getHeight() = sizes.getValue(real).second

        @Implementation
        protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) = Unit

        @Implementation
        protected fun close() = Unit
    }

    companion object {
        private val sizes = java.util.WeakHashMap<PdfRenderer.Page, Pair<Int, Int>>()
    }
}
