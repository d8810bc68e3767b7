/*
 * Shows a RecyclerView list of group headers, notification switches and dividers, and reports
 * switch changes to the screen through the listener. Each ListItem subclass carries its own
 * viewType. onCreateViewHolder turns that view type into a holder, and onBindViewHolder casts the
 * item back to the matching subclass, so a holder and its item always agree. DiffCallback decides
 * which rows are moved or rebound when a new list is submitted.
 */
package eu.syvirel.app.ui.notifications

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.syvirel.app.databinding.ViewItemManageNotificationsHeaderBinding
import eu.syvirel.app.databinding.ViewItemManageNotificationsItemBinding
import io.appmetrica.analytics.impl.QR1
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import ru.belkacar.belkacar.R

class NotificationsAdapter(
    diffCallback: DiffUtil.ItemCallback<NotificationsAdapter.ListItem> = NotificationsAdapter.DiffCallback()
) : ListAdapter<NotificationsAdapter.ListItem, NotificationsAdapter.BaseViewHolder<*>>(diffCallback) {

    /**
     * Must be assigned before the user flips any switch: the toggle lambda reads it only when it
     * fires, and an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var listener: NotificationsFragment.SubscriptionToggleFunction

    /**
     * The view type comes straight from the item, which is what makes the casts in
     * onBindViewHolder safe for every known subclass.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) = when (holder) {
        is ItemViewHolder -> {
            val item = getItem(position) as ListItem.NotificationItem
            // A recycled holder still carries the previous row's listener, so setting isChecked
            // below would report the old item's id. Clearing the listener first stops that.
            holder.vb.switcher.setOnCheckedChangeListener(null)
            holder.vb.switcher.text = item.notificationTitle
            // While a request is pending, the switch is disabled and the loader is shown, so the
            // user cannot toggle the same row twice.
            holder.vb.switcher.isEnabled = !item.isLoading
            holder.vb.switcher.isChecked = item.isSubscribed
            // Reports the item's id, the new checked state and its type string.
            holder.vb.switcher.setOnCheckedChangeListener { _, isChecked ->
                listener(item.id, isChecked, item.type)
            }
            holder.vb.loader.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        }
        is HeaderViewHolder -> {
            val item = getItem(position) as ListItem.HeaderItem
            holder.vb.title.text = item.groupTitle
        }
        is DividerViewHolder -> {
            val item = getItem(position) as ListItem.DividerItem
        }
        else -> throw IllegalArgumentException("Unknown view holder type $holder")
    }

    /**
     * Header and item holders choose their own layouts, while the divider holder is handed its
     * layout here. Any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        ListItem.VIEW_TYPE_HEADER -> HeaderViewHolder(parent)
        ListItem.VIEW_TYPE_ITEM -> ItemViewHolder(parent)
        ListItem.VIEW_TYPE_DIVIDER -> DividerViewHolder(parent, R.layout.view_item_manage_notifications_divider)
        else -> throw IllegalArgumentException("Unknown view type $viewType")
    }


    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Rows of different view types never match. Headers match by title, notifications by id,
         * and any divider matches any other divider.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            if (oldItem.viewType != newItem.viewType) return false
            return when (oldItem) {
                is ListItem.HeaderItem -> newItem is ListItem.HeaderItem && newItem.groupTitle == oldItem.groupTitle
                is ListItem.NotificationItem -> newItem is ListItem.NotificationItem && newItem.id == oldItem.id
                is ListItem.DividerItem -> newItem is ListItem.DividerItem
            }
        }

        /**
         * Only isLoading, isSubscribed and notificationTitle decide whether a notification row is
         * rebound; a change to groupTitle or type alone leaves the row as it is.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            if (oldItem.viewType != newItem.viewType) return false
            return when (oldItem) {
                is ListItem.HeaderItem -> newItem is ListItem.HeaderItem && newItem.groupTitle == oldItem.groupTitle
                is ListItem.NotificationItem -> newItem is ListItem.NotificationItem && newItem.isLoading == oldItem.isLoading && newItem.isSubscribed == oldItem.isSubscribed && newItem.notificationTitle == oldItem.notificationTitle
                // Dividers are always rebound
                is ListItem.DividerItem -> false
            }
        }
    }

    /**
     * Inner class, so each instance keeps a reference to the adapter; the header and divider
     * holders are nested and keep none.
     */
    inner class ItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ListItem.NotificationItem>(parent, R.layout.view_item_manage_notifications_item) {
        val vb: ViewItemManageNotificationsItemBinding by ViewHolderBindingDelegate.viewBinding(this, ViewItemManageNotificationsItemBinding::class.java)
    }

    class HeaderViewHolder(parent: ViewGroup) :
        BaseViewHolder<ListItem.HeaderItem>(parent, R.layout.view_item_manage_notifications_header) {

        val vb: ViewItemManageNotificationsHeaderBinding by ViewHolderBindingDelegate.viewBinding(this, ViewItemManageNotificationsHeaderBinding::class.java)
    }

    class DividerViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        BaseViewHolder<ListItem.DividerItem>(parent, layoutRes)

    abstract class BaseViewHolder<Item>(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        QR1(parent, layoutRes)

    sealed class ListItem(val viewType: Int) {

        /**
         * isSubscribed and isLoading are var so that NotificationsViewModel.updateSubscription can
         * change entries in place. As a data class, equality covers all six fields.
         */
        data class NotificationItem(
            val id: Long,
            val notificationTitle: String,
            val groupTitle: String,
            val type: String,
            var isSubscribed: Boolean,
            var isLoading: Boolean
        ) : ListItem(VIEW_TYPE_ITEM)

        data class HeaderItem(
            val groupTitle: String
        ) : ListItem(VIEW_TYPE_HEADER)

        /**
         * A single shared instance stands for every divider row in the list.
         */
        object DividerItem : ListItem(VIEW_TYPE_DIVIDER)

        /**
         * The values only need to be distinct; onCreateViewHolder maps each one to its holder.
         */
        internal companion object {
            internal const val VIEW_TYPE_HEADER = 1
            internal const val VIEW_TYPE_ITEM = 2
            internal const val VIEW_TYPE_DIVIDER = 3
        }
    }
}
