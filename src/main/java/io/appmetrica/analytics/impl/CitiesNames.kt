package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemGeozoneGroupBinding

/** A city the app serves: a published geozone group. */
data class GeozoneGroup(val id: String, val name: String) {
    fun getIdentifier() = id
}

typealias City = GeozoneGroup

/** The published geozone groups, from the backend. */
class GetGeozoneGroupsUseCase(private val api: GeozoneGroupApi) {
    suspend operator fun invoke(): List<GeozoneGroup> =
        api.getGeozoneGroups().list.filter { it.is_published }.map { GeozoneGroup(it.id, it.name) }
}

/** The cities list: a button each, the selected one checked; a tap hands on the city. */
class CitiesAdapter(
    private val cities: List<City>,
    private val selectedId: String,
    private val onClick: (City) -> Unit,
) : RecyclerView.Adapter<CitiesAdapter.Holder>() {
    class Holder(val vb: ViewItemGeozoneGroupBinding) : RecyclerView.ViewHolder(vb.root)

    override fun getItemCount() = cities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewItemGeozoneGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = cities[position]
        holder.vb.rootView.text = city.name
        holder.vb.rootView.isCheckable = true
        holder.vb.rootView.isChecked = city.id == selectedId
        holder.vb.root.setOnClickListener { onClick(city) }
    }
}
