/*
 * Binds a list of geozone groups to rows that show each group's name. The row whose id equals
 * selectedId gets a check icon. A debounced click on a row passes that group to onItemSelected.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemGeozoneGroupBinding
import ru.belkacar.belkacar.R

/**
 * Адаптер списка для геозон.
 * @property items список групп геозон
 * @property selectedId идентификатор выбранной группы
 * @property onItemSelected обратный вызов при выборе группы
 */
class GeozoneGroupAdapter(
    val items: List<GeozoneGroupEntity>,
    val selectedId: String,
    val onItemSelected: ActionConsumer<GeozoneGroupEntity>,
) : RecyclerViewAdapterBase() {
    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GeozoneGroupViewHolder(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as GeozoneGroupViewHolder).run {
        val item = items[position]
        vb.root.apply {
            text = item.name
            // Every other row gets a null icon, which clears a check left on a recycled view.
            setIcon(
                when (item.id) {
                    selectedId -> itemView.context.getDrawable(R.drawable.ic_check)
                    else -> null
                }
            )
        }.debounceClick(lifecycle) {
            onItemSelected(item)
        }
    }

    class GeozoneGroupViewHolder(
        parent: ViewGroup,
    ) : RecyclerViewHolderBase(parent, R.layout.view_item_geozone_group) {
        /**
         * The binding is created lazily from the view_item_geozone_group layout that the holder
         * inflates.
         */
        val vb by viewHolderLazy(ViewItemGeozoneGroupBinding::class.java)
    }
}
