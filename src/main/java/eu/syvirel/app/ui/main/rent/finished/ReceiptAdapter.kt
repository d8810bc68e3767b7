/*
 * Shows receipt rows, each a name and a value, in a RecyclerView. Rows are bound by position from
 * the list passed in, and a row marked secondary is drawn in gray while the others are drawn in
 * black.
 */
package eu.syvirel.app.ui.main.rent.finished

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemReceiptBinding
import io.appmetrica.analytics.impl.BaseViewHolder
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import ru.belkacar.belkacar.R

class ReceiptAdapter(
    private val items: ArrayList<ItemWrapper>
) : RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder>() {

    data class ItemWrapper(
        val item: String,
        val value: String,
        val secondary: Boolean
    )

    inner class ReceiptViewHolder(parent: ViewGroup) :
        BaseViewHolder(parent, R.layout.view_item_receipt) {
        val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemReceiptBinding::class.java)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView) {
            holder.vb.name.text = item.item
            holder.vb.value.text = item.value

            // Both text views get the same color, so a secondary row is grayed as a whole. Setting
            // the color on every bind also clears the color left on a recycled holder.
            val color = if (item.secondary) R.color.color_gray else R.color.color_black
            holder.vb.name.setTextColor(context.getColor(color))
            holder.vb.value.setTextColor(context.getColor(color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        return ReceiptViewHolder(parent)
    }
}
