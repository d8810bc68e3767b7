/*
 * Shows a fixed list of info blocks in a RecyclerView, one row per block, with a title, a text and
 * an icon loaded asynchronously through Coil. onCreateViewHolder builds an InfoBlockViewHolder for
 * the row layout, and onBindViewHolder fills that holder's binding from the block at the same
 * position.
 */
package eu.syvirel.app.ui.internalaccount.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import eu.syvirel.app.databinding.ListItemAccountDetailsInfoBinding
import io.appmetrica.analytics.impl.QR1
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import ru.belkacar.belkacar.R

class InfoBlockAdapter(val blocks: List<Details.InfoBlock>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = blocks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns InfoBlockViewHolder and
        // there is a single view type.
        val vh = holder as InfoBlockViewHolder
        val block = blocks[position]
        with(vh.vb) {
            title.text = block.title
            description.text = block.text
            // Enqueue an image request that loads the block's icon into the view
            val imageLoader = icon.context.imageLoader
            val request = ImageRequest.Builder(icon.context)
            request.data(block.icon)
            // With the ImageView as target, Coil sets the loaded image on it once the request
            // completes rather than during this bind.
            request.target(icon)
            imageLoader.enqueue(request.build())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InfoBlockViewHolder(parent)
    }

    /**
     * The parent and the row layout id go to the QR1 superclass; vb exposes that row's views
     * through ListItemAccountDetailsInfoBinding.
     */
    inner class InfoBlockViewHolder(group: ViewGroup) : QR1(group, R.layout.list_item_account_details_info) {
        val vb: ListItemAccountDetailsInfoBinding by ViewHolderBindingDelegate.viewBinding(this, ListItemAccountDetailsInfoBinding::class.java)
    }
}
