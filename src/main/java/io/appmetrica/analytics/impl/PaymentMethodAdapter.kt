/*
 * Shows payment methods in a RecyclerView list. The diff callback decides which rows change,
 * onBindViewHolder fills in the logo, title and check mark from each item, and a click passes the
 * item to the state machine through clickListener. The logo of each row loads asynchronously, with
 * one card icon used as the placeholder, error and fallback image.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import eu.syvirel.app.databinding.ListItemPaymentMethodBinding
import ru.belkacar.belkacar.R

class PaymentMethodAdapter(
    val clickListener: UiStateUpdater,
) : BaseDiffListAdapter<PaymentMethodItem, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentMethodViewHolder(group)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // view type.
        val viewHolder = (holder as PaymentMethodViewHolder)
        val item = getItem(position)

        viewHolder.vb.logo.apply {
            // The loaded url is kept in a keyed tag so the same image is not requested again
            if ((getTag(R.id.image_url) as? String) != item.imageUrl) {
                // The tag is set before the request is queued, so a rebind with the same url
                // during loading does not queue the request a second time.
                setTag(R.id.image_url, item.imageUrl)
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(item.imageUrl)
                        .target(this)
                        .placeholder(R.drawable.ic_card_unknown)
                        .error(R.drawable.ic_card_unknown)
                        .fallback(R.drawable.ic_card_unknown)
                        .crossfade(true)
                        .build()
                )
            }
        }
        viewHolder.vb.title.text = item.title
        viewHolder.vb.check.isVisible = item.isVisible

        // The listener is registered on every bind, so the handler captures the item now at this
        // position; the debounce runs in the row's lifecycle scope.
        viewHolder.itemView.debounceClick(viewHolder.lifecycle.asCoroutineScope()) {
            clickListener { holder -> PaymentMethodsStateMachine.onPaymentMethodSelected(holder, item) }
        }
    }

    inner class PaymentMethodViewHolder(group: ViewGroup) :
        ViewHolderBase(group, R.layout.list_item_payment_method) {

        val vb by viewHolderLazy<ListItemPaymentMethodBinding>()
    }

    class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodItem>() {

        /**
         * A row is rebound only if its title, logo url or check visibility differs; other item
         * fields are ignored here.
         */
        override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
            return oldItem.title == newItem.title &&
                    oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.isVisible == newItem.isVisible
        }

        override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
            // Rows are matched by id, so an edited item with the same id is updated in place
            // rather than removed and inserted again.
            return oldItem.id == newItem.id
        }
    }
}
