/*
 * Renders each page of an open PdfRenderer as a bitmap of fixed width into one ImageView row. The
 * adapter position is the page index, and the item count is the document's page count.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.belkacar.belkacar.R

public class PdfPagesAdapter(
    public val pdfRenderer: PdfRenderer,
    public val width: Int
) : RecyclerView.Adapter<PdfPagesAdapter.a>() {

    public class a(parent: ViewGroup, viewId: Int) :
        LifecycleItemHolder(parent, viewId)

    override fun getItemCount(): Int {
        return pdfRenderer.pageCount
    }

    override fun onBindViewHolder(holder: a, position: Int) {
        // The row layout's root view must be an ImageView, or this cast throws.
        val imageView = holder.itemView as ImageView

        // Closing the page matters: PdfRenderer allows only one page open at a time.
        val bitmap = pdfRenderer.openPage(position).use { page ->
            val height = (width.toFloat() / page.width * page.height).toInt()

            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).run {
                Canvas(this).apply {
                    // White fill gives blank page areas a paper background.
                    drawColor(Color.WHITE)
                    drawBitmap(this@run, 0f, 0f, null)
                }
                // A null clip and a null transform draw the page scaled to fill the whole bitmap.
                page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                this
            }
        }
        imageView.setImageBitmap(bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a {
        return a(parent, R.layout.view_item_pdf_page)
    }

}
