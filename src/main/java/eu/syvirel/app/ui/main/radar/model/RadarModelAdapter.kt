/*
 * Binds each radar model row: a checkbox mirroring isSelected, the model name, an image loaded
 * with Coil and a line of option names. Tapping a row flips isSelected on the Model object itself,
 * then calls listener. That in-place change is how the selection reaches any holder of the same
 * Model instances.
 */
package eu.syvirel.app.ui.main.radar.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import eu.syvirel.app.databinding.ViewItemRadarFilterModelBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.LifecycleItemHolder
import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse.CarOptions.CarOption
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import ru.belkacar.belkacar.R

class RadarModelAdapter(
    private val models: ArrayList<RadarContexts.Context.Model>,
    private val carOptions: Map<String, CarOption>,
    val listener: () -> Unit,
) : RecyclerView.Adapter<RadarModelAdapter.ModelViewHolder>() {

    inner class ModelViewHolder(
        parent: ViewGroup,
    ) : LifecycleItemHolder(parent, R.layout.view_item_radar_filter_model) {
        val vb: ViewItemRadarFilterModelBinding by ViewHolderBindingDelegate.viewBinding(this, ViewItemRadarFilterModelBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder =
        ModelViewHolder(parent)

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val model = models[position]

        // Set on every bind, because a recycled holder may still show another model's checked
        // state.
        holder.vb.check.isChecked = model.isSelected

        // Row click handling, bound to the holder's lifecycle
        ViewExtensions.throttleClicks(
            holder.vb.rootView,
            LifecycleBoundScopes.h(holder.lifecycle).b,
            500L,
            null,
            {
                // The click lambda captures this bind's model, and the checkbox is updated by hand
                // because nothing re-binds the row after a tap.
                model.isSelected = !model.isSelected
                holder.vb.check.isChecked = model.isSelected
                listener()
            },
            4
        )

        holder.vb.model.text = model.name

        // Load the model image
        val iconImage = holder.vb.image
        val imageLoader = iconImage.context.imageLoader
        val request = ImageRequest.Builder(iconImage.context)
        // Coil loads into the ImageView asynchronously with a crossfade; a model without an icon
        // URL arrives here as an empty string.
        request.data(model.imageUrl)
        request.target(iconImage)
        request.crossfade(true)
        imageLoader.enqueue(request.build())

        // Option ids missing from carOptions are dropped, and the names are joined with no
        // separator; for example, with optionIds [a, b, z] and names A and B for a and b, the text
        // is AB.
        holder.vb.options.text = model.optionIds
            .mapNotNull { carOptions[it]?.name }
            .joinToString("")
    }
}
