/*
 * Lists the user's cards followed by one row for adding a card. View type 0 is a card and type 1
 * is the add row. A card gets a check icon when its number equals defaultBankCardId.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemAddCardForPaymentBinding
import eu.syvirel.app.databinding.ViewItemCardForPaymentBinding
import models.RefillResponse.PaymentInfo.BankCard
import ru.belkacar.belkacar.R

/** The user's cards, the default one marked, then a row that adds a card. */
class BankCardsBackShelfAdapter(
    private val onAddBtnClick: () -> Unit,
    private val onCardClick: (BankCard) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain property: assigning it does not notify the RecyclerView, so the caller must refresh
     * the list.
     */
    var cards: List<BankCard> = emptyList()
    /**
     * Compared with each card's number; null means no card is marked.
     */
    var defaultBankCardId: String? = null

    private class CardHolder(val vb: ViewItemCardForPaymentBinding) : RecyclerView.ViewHolder(vb.root)
    private class AddHolder(val vb: ViewItemAddCardForPaymentBinding) : RecyclerView.ViewHolder(vb.root)

    /**
     * Always one more than the card count, so an empty list still shows the add row.
     */
    override fun getItemCount() = cards.size + 1

    /**
     * With 2 cards, positions 0 and 1 are cards (type 0) and position 2 is the add row (type 1).
     */
    override fun getItemViewType(position: Int) = if (position < cards.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) CardHolder(ViewItemCardForPaymentBinding.inflate(inflater, parent, false))
        else AddHolder(ViewItemAddCardForPaymentBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardHolder -> {
                val card = cards[position]
                holder.vb.maskField.text = card.mask
                // The icon is set at the end side only. Passing 0 clears it, so a recycled row
                // loses a previous check.
                holder.vb.maskField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (card.number == defaultBankCardId) R.drawable.ic_check else 0, 0)
                // The listener is set again on each bind, so a recycled row reports the card it
                // now shows.
                holder.vb.clickableZone.setOnClickListener { onCardClick(card) }
            }
            is AddHolder -> holder.vb.addButton.setOnClickListener { onAddBtnClick() }
        }
    }
}
