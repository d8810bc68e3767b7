/*
 * Tells the menu's AsyncListDiffer which old and new MenuEvent rows are the same entry, and
 * whether a matching row needs rebinding.
 */
package eu.syvirel.app.ui.mainmenu

import androidx.recyclerview.widget.DiffUtil
import io.appmetrica.analytics.impl.wM0
import io.appmetrica.analytics.impl.xM0

class MenuDiffCallback : DiffUtil.ItemCallback<MenuEvent>() {

    override fun areContentsTheSame(
        oldItem: MenuEvent,
        newItem: MenuEvent
    ): Boolean {
        return when (oldItem) {
            is RemoteMenuItem -> {
                // DiffUtil calls this only after areItemsTheSame has returned true, which requires
                // both items to share a class, so the cast on newItem holds.
                return oldItem.type == (newItem as RemoteMenuItem).type
            }

            is wM0 -> {
                return oldItem.a == (newItem as wM0).a
            }

            is xM0 -> {
                return oldItem.a == (newItem as xM0).a
            }

            is MenuEvent.RemoteItem -> {
                return oldItem.name == (newItem as MenuEvent.RemoteItem).name &&
                        oldItem.icon == newItem.icon &&
                        oldItem.action == newItem.action
            }
        }
    }

    override fun areItemsTheSame(
        oldItem: MenuEvent,
        newItem: MenuEvent
    ): Boolean {
        return when (oldItem) {
            is wM0 -> {
                newItem is wM0
            }

            is xM0 -> {
                newItem is xM0
            }

            is RemoteMenuItem -> {
                // Rows of this class match only by type, so a row whose type changes is removed
                // and inserted rather than rebound.
                newItem is RemoteMenuItem && oldItem.type == newItem.type
            }

            is MenuEvent.RemoteItem -> {
                newItem is MenuEvent.RemoteItem
            }
        }
    }
}
