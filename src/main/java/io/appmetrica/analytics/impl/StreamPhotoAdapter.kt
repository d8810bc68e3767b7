/*
 * Shows a list of photo file paths in a RecyclerView. Each row loads its file with Coil, and
 * tapping a row's delete button passes that row's path to listener. Callers set the list through
 * differ, whose AsyncListDiffer works out the row changes off the main thread before updating the
 * adapter. Both the item count and binding read differ.currentList, so they see the same list.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import eu.syvirel.app.databinding.ViewItemStreamPhotoBinding
import coil.request.ImageRequest
import java.io.File
import ru.belkacar.belkacar.R

class StreamPhotoAdapter(
    val listener: (String) -> Unit
) : RecyclerView.Adapter<StreamPhotoAdapter.PhotoViewHolder>() {

    /**
     * A path is both the identity and the content of a row, so a path that stays in the new list
     * keeps its row and is not rebound.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    })

    inner class PhotoViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.view_item_stream_photo) {
        val vb = ViewItemStreamPhotoBinding.bind(itemView)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = differ.currentList[position]
        with(holder.vb) {
            val photoView = holder.vb.photo
            val file = File(photo)
            val loader = photoView.context.imageLoader
            val request = ImageRequest.Builder(photoView.context)
            request.data(file)
            request.target(photoView)
            loader.enqueue(request.build())
            // The click handler captures the path bound here, so a recycled row reports the photo
            // it shows now.
            deleteButton.setOnClickListener {
                listener(photo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(parent)
    }

}
