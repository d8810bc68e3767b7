/*
 * Renders the main menu in a RecyclerView, drawing every row from the differ's current list of
 * MenuEvent items. getItemViewType maps each item's class to a view type, onCreateViewHolder turns
 * that type into one of four holders, and onBindViewHolder casts the item back to the class that
 * type came from, so those three mappings must be changed together. Remote rows load their icon
 * asynchronously through Coil and keep the bound item so they can drop results that arrive after
 * the holder is reused. Each row's click goes to the matching method on the listener.
 */
package eu.syvirel.app.ui.mainmenu

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import eu.syvirel.app.databinding.ViewListItemMainMenuLocalNonSpecificBinding
import eu.syvirel.app.databinding.ViewListItemMainMenuLocalNotificationsBinding
import eu.syvirel.app.databinding.ViewListItemMainMenuLocalSupportBinding
import eu.syvirel.app.databinding.ViewListItemMainMenuRemoteItemBinding
import eu.syvirel.app.ui.mainmenu.MainMenuFragment.MenuItemClickHandler
import io.appmetrica.analytics.impl.QR1
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import io.appmetrica.analytics.impl.wM0
import io.appmetrica.analytics.impl.xM0
import ru.belkacar.belkacar.R

class MenuAdapter(
    val listener: MenuItemClickHandler
) : RecyclerView.Adapter<QR1>() {

    /**
     * Holds the list that count, type and binding all read; a new list given to it is diffed with
     * MenuDiffCallback on a background thread, and the resulting changes are dispatched to this
     * adapter.
     */
    val differ: AsyncListDiffer<MenuEvent> = AsyncListDiffer(this, MenuDiffCallback())

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Maps the row's class to a view type. For example, a RemoteMenuItem gives 4, which
     * onCreateViewHolder turns into a NonSpecificHolder and onBindViewHolder casts back to
     * RemoteMenuItem. Any class not listed throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        return when (item) {
            is RemoteMenuItem -> {
                TYPE_NON_SPECIFIC_ITEM
            }

            is wM0 -> {
                TYPE_NOTIFICATIONS
            }

            is xM0 -> {
                TYPE_SUPPORT
            }

            is MenuEvent.RemoteItem -> {
                TYPE_REMOTE_ITEM
            }

            else -> {
                throw IllegalArgumentException("Invalid type of data $position")
            }
        }
    }

    /**
     * Each branch casts the item to the class that produced the holder's view type, so a holder
     * and an item that disagree would end in a ClassCastException.
     */
    override fun onBindViewHolder(holder: QR1, position: Int) {
        val item = differ.currentList[position]
        when (holder) {
            is RemoteItemHolder -> {
                val data = item as MenuEvent.RemoteItem
                // Recorded before the image request starts, so onSuccess can tell whether this
                // holder still shows the same item when the load finishes.
                holder.boundItem = data
                val context = holder.vb.itemButton.context
                val imageLoader = context.imageLoader
                holder.vb.itemButton.text = data.name
                val iconData = data.icon
                when (iconData) {
                    XO1.c.a.b.a -> {
                        // Clearing the tint lets this drawable keep its own colours, since a
                        // recycled holder may still carry the tint set by the other branch.
                        holder.vb.itemButton.iconTint = null
                        holder.vb.itemButton.icon =
                            context.theme.getDrawable(R.drawable.il_mts_premium_logo_menu_icon)
                    }

                    is XO1.c.a.b.b -> {
                        holder.vb.itemButton.iconTint = ColorStateList.valueOf(
                            DisplayUnits.resolveThemeAttr(
                                context.theme,
                                R.attr.primaryColor
                            )
                        )
                        // Drops any icon left from an earlier binding, so the recycled button
                        // shows none until the new image arrives.
                        holder.vb.itemButton.icon = null
                        val request = ImageRequest.Builder(context)
                        request.data(iconData.d())
                        // The same value is passed for width and height, so the request asks for a
                        // square image.
                        val size = DisplayUnits.b(24)
                        request.size(size, size)
                        request.target(object : coil.target.Target {
                            override fun onSuccess(result: Drawable) {
                                // Identity check: if the holder was rebound during the load, say
                                // from item A to item B, then boundItem is B and A's image is
                                // discarded instead of appearing on B's row.
                                if (holder.boundItem === data) holder.vb.itemButton.icon = result
                            }
                        })
                        imageLoader.enqueue(request.build())
                    }

                    else -> Unit
                }
                // The listener is replaced on each bind, so a click reports the item bound last
                // rather than one from an earlier use of the holder.
                holder.vb.itemButton.setOnClickListener {
                    listener.onRemoteItemClicked(data)
                }
            }

            is SupportHolder -> {
                val data = item as xM0
                // The item's flag picks between the active and the normal chat icon. Icon, text
                // and listener are all reset here because the holder may have shown an older
                // support item.
                holder.vb.secondButton.setIconResource(
                    when (data.a) {
                        true -> R.drawable.il_chat_primary_active
                        false -> R.drawable.il_chat_primary
                    }
                )
                holder.vb.secondButton.setText(R.string.fragment_menu_more_label_support_service)
                holder.vb.secondButton.setOnClickListener {
                    listener.onSupportClicked(data)
                }
            }

            is NonSpecificHolder -> {
                // Text and icon come from local resources chosen by the item's type. Only the type
                // is read, which matches MenuDiffCallback comparing only the type for these rows.
                val data = item as RemoteMenuItem
                val resources = holder.vb.itemButton.resources
                when (data.type) {
                    MenuType.InternalAccount -> {
                        holder.vb.itemButton.text = resources.getString(R.string.side_menu_internal_account)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_coin_outline)
                    }

                    MenuType.PaymentMethods -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_payment)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_card_outline)
                    }

                    MenuType.RidesHistory -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_rides_history)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_gps_route)
                    }

                    MenuType.SendFeedback -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_report_bug)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_attention)
                    }

                    MenuType.FAQ -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_faq)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_help_outline)
                    }

                    MenuType.Casco -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_fares)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_shield_outline)
                    }

                    MenuType.FreeRides -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_free_rides)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_gift_outline)
                    }

                    MenuType.PromoCode -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_promo_codes)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_coupon_outline)
                    }

                    MenuType.Documents -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_label_documents)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_docs)
                    }

                    MenuType.AccountManagement -> {
                        holder.vb.itemButton.text =
                            resources.getString(R.string.fragment_menu_more_account_management)
                        holder.vb.itemButton.setIconResource(R.drawable.ic_manage_accounts)
                    }
                }
                holder.vb.itemButton.setOnClickListener {
                    listener.onMenuItemClicked(data)
                }
            }

            is NotificationsHolder -> {
                val data = item as wM0
                // Picks the badged or the plain notification icon from the item's flag. Unlike the
                // support row, no text is set here.
                holder.vb.secondButton.setIconResource(
                    when (data.a) {
                        true -> R.drawable.il_notification_badged
                        false -> R.drawable.il_notification
                    }
                )
                holder.vb.secondButton.setOnClickListener {
                    listener.onNotificationClicked(data)
                }
            }

            else -> {
                throw IllegalArgumentException("Invalid view holder")
            }
        }
    }

    /**
     * Creates the holder for a view type returned by getItemViewType; a type that is not one of
     * the four constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QR1 {
        return when (viewType) {
            TYPE_NON_SPECIFIC_ITEM -> {
                NonSpecificHolder(parent)
            }

            TYPE_NOTIFICATIONS -> {
                NotificationsHolder(parent)
            }

            TYPE_SUPPORT -> {
                SupportHolder(parent)
            }

            TYPE_REMOTE_ITEM -> {
                RemoteItemHolder(parent)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    inner class NonSpecificHolder(parent: ViewGroup) :
        QR1(
            parent,
            R.layout.view_list_item_main_menu_local_non_specific
        ) {

        val vb: ViewListItemMainMenuLocalNonSpecificBinding by ViewHolderBindingDelegate.viewBinding(
            this,
            ViewListItemMainMenuLocalNonSpecificBinding::class.java
        )
    }

    inner class NotificationsHolder(parent: ViewGroup) :
        QR1(
            parent,
            R.layout.view_list_item_main_menu_local_notifications
        ) {

        val vb: ViewListItemMainMenuLocalNotificationsBinding by ViewHolderBindingDelegate.viewBinding(
            this,
            ViewListItemMainMenuLocalNotificationsBinding::class.java
        )
    }

    inner class SupportHolder(parent: ViewGroup) :
        QR1(
            parent,
            R.layout.view_list_item_main_menu_local_support
        ) {

        val vb: ViewListItemMainMenuLocalSupportBinding by ViewHolderBindingDelegate.viewBinding(
            this,
            ViewListItemMainMenuLocalSupportBinding::class.java
        )
    }

    /**
     * Row for MenuEvent.RemoteItem entries, the only holder that loads its image asynchronously.
     */
    inner class RemoteItemHolder(parent: ViewGroup) :
        QR1(
            parent,
            R.layout.view_list_item_main_menu_remote_item
        ) {

        val vb: ViewListItemMainMenuRemoteItemBinding by ViewHolderBindingDelegate.viewBinding(
            this,
            ViewListItemMainMenuRemoteItemBinding::class.java
        )

        /**
         * Last item bound to this holder, read by the image target's onSuccess to reject results
         * meant for an earlier item. It stays null until the first bind.
         */
        var boundItem: MenuEvent.RemoteItem? = null
    }

    companion object {
        /**
         * The values only need to be distinct and to agree between getItemViewType and
         * onCreateViewHolder; their order and size carry no other meaning in this adapter.
         */
        private const val TYPE_NON_SPECIFIC_ITEM = 4
        private const val TYPE_NOTIFICATIONS = 3
        private const val TYPE_SUPPORT = 6
        private const val TYPE_REMOTE_ITEM = 5
    }
}

// The items' buttons under the names the adapter reads them by.
private val ViewListItemMainMenuLocalNonSpecificBinding.itemButton get() = item
private val ViewListItemMainMenuRemoteItemBinding.itemButton get() = item
private val ViewListItemMainMenuLocalNotificationsBinding.secondButton get() = button
private val ViewListItemMainMenuLocalSupportBinding.secondButton get() = button
