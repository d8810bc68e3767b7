/*
 * Shows payment methods in a RecyclerView. Each row loads the method's logo and shows its title. A
 * debounced click passes the method to clickListener, and the diff callback decides which rows
 * change.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup

import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import eu.syvirel.app.databinding.ListItemPaymentMethodBinding
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod

import ru.belkacar.belkacar.R

class PaymentMethodAdapter2(
    val clickListener: ActionConsumer,
) : BaseDiffListAdapter<Any, LifecycleViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * Both casts assume every item is a PaymentMethod and every holder comes from
     * onCreateViewHolder; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {
        (holder as PaymentMethodViewHolder).bind(getItem(position) as PaymentMethod)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentMethodViewHolder(parent)

    inner class PaymentMethodViewHolder(parent: ViewGroup) : ViewHolderBase(parent, R.layout.list_item_payment_method) {

        val vb: ListItemPaymentMethodBinding by viewHolderLazy(ListItemPaymentMethodBinding::class.java)

        fun bind(paymentMethod: PaymentMethod) {
            // One unknown-card drawable serves as the placeholder, error and fallback image.
            vb.logo.load(paymentMethod.logoUrl) {
                placeholder(R.drawable.ic_card_unknown)
                error(R.drawable.ic_card_unknown)
                fallback(R.drawable.ic_card_unknown)
                crossfade(true)
            }

            vb.title.text = paymentMethod.title

            // Runs in the holder's lifecycle coroutine context; each bind calls debounceClick
            // again with the newly bound method.
            itemView.debounceClick(lifecycle.coroutineScope.coroutineContext) {
                clickListener.accept(paymentMethod)
            }
        }
    }

    class PaymentMethodDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as PaymentMethod
            newItem as PaymentMethod
            // Rows count as the same item when their ids match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as PaymentMethod
            newItem as PaymentMethod
            // Only the title, logo URL and default flag are compared, so a change to any other
            // field does not rebind the row.
            return oldItem.title == newItem.title &&
                    oldItem.logoUrl == newItem.logoUrl &&
                    oldItem.isDefault == newItem.isDefault
        }
    }
}
