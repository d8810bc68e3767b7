/*
 * Shows one row per corporate context, and each row is a nested list of that context's models. The
 * option-name map and the change callback are passed unchanged to a RadarModelAdapter built for
 * each bound row.
 */
package eu.syvirel.app.ui.main.radar.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemRadarContextBinding
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.LifecycleItemHolder
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse.CarOptions.CarOption
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import ru.belkacar.belkacar.R

class RadarContextAdapter(
    private val contexts: ArrayList<RadarContexts.Context>,
    private val carOptions: Map<String, CarOption>,
    private val listener: () -> Unit,
) : RecyclerView.Adapter<RadarContextAdapter.ContextViewHolder>() {

    inner class ContextViewHolder(
        parent: ViewGroup,
    ) : LifecycleItemHolder(parent, R.layout.view_item_radar_context) {
        val vb: ViewItemRadarContextBinding by ViewHolderBindingDelegate.viewBinding(this, ViewItemRadarContextBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContextViewHolder =
        ContextViewHolder(parent)

    override fun getItemCount(): Int = contexts.size

    override fun onBindViewHolder(holder: ContextViewHolder, position: Int) {
        val item = contexts[position]
        // The binding's root is used as a RecyclerView here, and it receives both the spacing
        // setup and the nested adapter.
        holder.vb.rootView.apply {
            // Spacing between model items
            RecyclerViewSpacing.setupVerticalList(this, DisplayUnits.b(12), 0, 4)
            // A new nested adapter is made on every bind, so a recycled row shows the models of
            // its new position, and model toggles reach listener through it.
            adapter = RadarModelAdapter(item.models, carOptions, listener)
        }
    }
}
