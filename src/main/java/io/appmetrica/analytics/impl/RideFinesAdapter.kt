/*
 * Shows a ride's fines in a RecyclerView, with one row layout for internal fines and another for
 * external ones. The fine's type sets the view type, 0 for internal and 1 for external, and that
 * number picks the holder class. Binding then casts fineData to the matching data class, so a
 * fine's type and its data must agree. External rows also format the offense date and set a
 * debounced click that passes a PaymentExternalFine to clickHandler. They also fill a two-column
 * grid of amount blocks.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemHistoryDetailsInnerFineBinding
import eu.syvirel.app.databinding.ListItemHistoryDetailsOuterFineBinding
import eu.syvirel.app.ui.rideshistory.details.Ride
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.belkacar.belkacar.R

class RideFinesAdapter(
    val fines: Array<Ride.Fine>,
    val clickHandler: CaseHandlerAction,
) : RecyclerView.Adapter<RideFinesAdapter.BaseFineViewHolder>() {

    override fun getItemCount(): Int {
        return fines.size
    }

    /**
     * INTERNAL maps to 0 and EXTERNAL to 1; onCreateViewHolder expects exactly these numbers, so
     * the two mappings must change together.
     */
    override fun getItemViewType(position: Int): Int {
        return when (fines[position].type) {
            Ride.Fine.Type.INTERNAL -> 0
            Ride.Fine.Type.EXTERNAL -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFineViewHolder {
        return when (viewType) {
            0 -> InnerFineViewHolder(parent)
            1 -> OuterFineViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: BaseFineViewHolder, position: Int) {
        when (holder) {
            is InnerFineViewHolder -> {
                val fine = fines[position]
                // Throws ClassCastException if an INTERNAL fine carries data other than
                // InternalFineData.
                val data = fine.fineData as Ride.Fine.InternalFineData
                with(holder.vb) {
                    title.text = data.title
                    label.text = data.badgeText
                    price.text = data.amountText
                }
            }

            is OuterFineViewHolder -> {
                val fine = fines[position]
                val data = fine.fineData as Ride.Fine.ExternalFineData
                holder.vb.run {
                    // Month names use a Russian locale when the view's context language is "ru"
                    // and English for any other language.
                    val isRuLang = root.context.language == "ru"
                    label.text = data.badgeText
                    fineNumber.text = data.subtext
                    fineDate.text = DateTimeFormatter
                        .ofPattern("dd MMM yyyy HH:mm:ss", if (isRuLang) Locale("ru", "RU") else Locale.ENGLISH)
                        .format(data.offenseDate)
                    // The debounced click is registered with the disposer from the holder's
                    // lifecycle.
                    root.debounceClick(disposer = holder.lifecycle.disposers.disposer, action = { clickHandler(PaymentExternalFine(data)) })
                    // A new AmountBlockAdapter and GridLayoutManager are set on every bind,
                    // replacing whatever a recycled holder had.
                    values.adapter = AmountBlockAdapter(data.amountBlocks)
                    values.layoutManager = GridLayoutManager(root.context, 2)
                    RecyclerViewDecor.setItemSpacing(values, dpToPx(8))
                    RecyclerViewDecor.setEdgeSpacing(values, 0)
                    values.suppressLayout(true)
                }
            }

            else -> throw IllegalArgumentException("Unknown view holder")
        }
    }

    /**
     * Shared base type so one adapter can hold both row kinds; layoutRes chooses the layout each
     * subclass passes in.
     */
    abstract class BaseFineViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ) : ViewHolderBase(parent, layoutRes)

    inner class OuterFineViewHolder(
        parent: ViewGroup,
    ) : BaseFineViewHolder(parent, R.layout.list_item_history_details_outer_fine) {

        val vb: ListItemHistoryDetailsOuterFineBinding by viewHolderLazy()
    }

    inner class InnerFineViewHolder(
        parent: ViewGroup,
    ) : BaseFineViewHolder(parent, R.layout.list_item_history_details_inner_fine) {

        val vb: ListItemHistoryDetailsInnerFineBinding by viewHolderLazy()
    }
}
