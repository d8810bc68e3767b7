/*
 * Lists a fixed list of name–value pairs in a RecyclerView, one row per pair; the list never
 * changes, so the item count is its size.
 */
package eu.syvirel.app.ui.profile.statistics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewListItemProfileDrivingBinding
import io.appmetrica.analytics.impl.QR1
import ru.belkacar.belkacar.R

/** The statistics' entries, each a name over its value. */
class StatisticsEntryAdapter(private val entries: List<Pair<String, String>>) : RecyclerView.Adapter<QR1>() {
    override fun getItemCount() = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QR1(parent, R.layout.view_list_item_profile_driving)

    override fun onBindViewHolder(holder: QR1, position: Int) {
        // Each bind wraps the holder's existing row view in its binding, so the row layout must
        // carry title and subtitle views.
        val vb = ViewListItemProfileDrivingBinding.bind(holder.itemView)
        vb.title.text = entries[position].first
        vb.subtitle.text = entries[position].second
    }
}
