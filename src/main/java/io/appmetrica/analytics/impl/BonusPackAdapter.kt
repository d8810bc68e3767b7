/*
 * Shows bonus packs in a RecyclerView: each row gets its pack's amount and badge text, and its
 * radio button and root view reflect the item's selected flag. submitList replaces the whole list
 * and redraws every row. A tap only hands that row's pack to onPackSelected and changes no
 * selection here, so the caller must submit a new list to move the check.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemBonusPackBinding
import ru.belkacar.belkacar.R

class BonusPackAdapter(
    private val onPackSelected: (InternalAccountEntity.DepositAccount.PackageResource) -> Unit
) : RecyclerView.Adapter<BonusPackAdapter.BonusPackViewHolder>() {

    var items: List<BonusPack> = listOf()

    /** Shows [list] in place of the items. */
    fun submitList(list: List<BonusPack>) {
        items = list
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BonusPackViewHolder, position: Int) {
        val item = items[position]

        with(holder.vb) {
            price.text = item.pack.amountText
            bonusBadge.text = item.pack.badgeText
            // Clears any check the recycled row's group still holds before this item's own state
            // is applied.
            radioGroup.clearCheck()
            radioButton.isChecked = item.selected
            root.isSelected = item.selected
        }

        holder.itemView.setOnClickListener {
            onPackSelected(item.pack)
        }
    }

    /**
     * The second argument is the view type RecyclerView passes in; it is not used, because there
     * is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BonusPackViewHolder {
        return BonusPackViewHolder(parent)
    }

    inner class BonusPackViewHolder(parent: ViewGroup)
        : QR1(parent, R.layout.list_item_bonus_pack) {

        val vb: ListItemBonusPackBinding by ViewHolderBindingDelegate.viewBinding(this, ListItemBonusPackBinding::class.java)
    }
}
