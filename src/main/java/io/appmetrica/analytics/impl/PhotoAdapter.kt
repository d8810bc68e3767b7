package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemStreamPhotoBinding
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment.DeleteImageAction
import java.io.File
import ru.belkacar.belkacar.R

class PhotoAdapter(
    val listener: DeleteImageAction
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    /**
     * The differ's current list is the only source for count and binding, so item updates must go
     * through it.
     */
    val differ = AsyncListDiffer(this, PhotoDiffCallback())

    inner class PhotoViewHolder(parent: ViewGroup) : BindingViewHolder(parent, R.layout.view_item_stream_photo) {
        val vb by viewHolderLazy(ViewItemStreamPhotoBinding::class.java)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = differ.currentList[position]
        with(holder.vb) {
            // Each item is a file path; the image is loaded asynchronously into the view.
            val file = File(photo)
            val loader = obtainImageLoader(photoView.context)
            val request = ImageLoadRequest.Builder(photoView.context)
            request.data = file
            request.target(photoView)
            loader.enqueue(request.build())
            // The listener gets the path captured at bind time, not a position, so it stays
            // correct after the list shifts.
            deleteButton.setOnClickListener {
                listener.deleteClick(photo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(parent)
    }

}
