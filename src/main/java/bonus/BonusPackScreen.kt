package bonus

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import entities.BonusPack
import eu.syvirel.app.databinding.ListItemBonusPackBinding
import eu.syvirel.app.ui.bonuspack.BonusPackFragment
import formatting.PriceFormatter

/** The bonus pack screen's base: its view models come from the app component. */
typealias BaseBonusPackFragment = io.appmetrica.analytics.impl.InjectableFragment

enum class ToolbarInsets { DEFAULT }

/** The confirmation's positive button: buys [pack]. */
class PaymentConfirmClickListener(private val fragment: BonusPackFragment, private val pack: BonusPack) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.viewModel.purchase(pack.id)
}

/** Once a card is added, the pack that wanted one is bought. */
class CardAddedResultListener(private val fragment: BonusPackFragment, private val packId: Long) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) = fragment.viewModel.purchase(packId)
}

/** The packs: price and bonuses; a tap hands the pack to [onClick]. */
class BonusPackAdapter(private val onClick: (BonusPack) -> Unit) : RecyclerView.Adapter<BonusPackAdapter.Holder>() {

    class Holder(val vb: ListItemBonusPackBinding) : RecyclerView.ViewHolder(vb.root)

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<BonusPack>() {
        override fun areItemsTheSame(oldItem: BonusPack, newItem: BonusPack) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BonusPack, newItem: BonusPack) = oldItem == newItem
    })

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemBonusPackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pack = differ.currentList[position]
        holder.vb.price.text = PriceFormatter.format(pack.price)
        holder.vb.bonusBadge.text = "+${pack.bonusesAmount}"
        holder.itemView.setOnClickListener { onClick(pack) }
    }
}
