/*
 * Turns the car-filter response for a query into display groups. The first group has no name and
 * holds the plain options. It is followed by one group per model group, ordered by sortWeight,
 * each listing the models that belong to it. Every item is marked chosen when its id is in the
 * selection currently in force.
 */
package search

import filterdata.FilterItem
import filterdata.FiltersData
import io.appmetrica.analytics.impl.CarFilterApi
import kotlinx.coroutines.rx3.rxSingle
import selection.SelectedFiltersProvider
import usecase.QueryUseCase

/** Loads the car filters of the geozone group that [Text] names: its options, then its model groups; those in force ([inForce]) are chosen. */
class SearchQuery(private val api: CarFilterApi, private val inForce: SelectedFiltersProvider) : QueryUseCase<SearchQuery.Text, FiltersData> {

    data class Text(val query: String)

    override fun invoke(params: Text) = rxSingle {
        val response = api.getCarFilter(params.query)
        /**
         * The provider's subject is created with a default value, so a current value exists here.
         */
        val chosen = inForce.source.value!!
        /**
         * An option's icon is its emoji when present, otherwise its URL.
         */
        val options = response.filters.map { FilterItem(it.id, it.name, FilterItem.Kind.Option, it.id in chosen.options, it.icon_emoji ?: it.icon_url) }
        val models = response.model_groups.sortedBy { it.sortWeight }.map { group ->
            val members = response.models.mapNotNull { model -> model.model_groups.find { it.id == group.id }?.let { model to it } }
            FiltersData.Group(group.name, members.sortedBy { it.second.sortWeight }.map { (model, inGroup) ->
                FilterItem(model.id, inGroup.shortName ?: model.id, FilterItem.Kind.Model, model.id in chosen.models, inGroup.thumbnailUrl)
            })
        }
        /**
         * The options group always comes first, even when it is empty.
         */
        FiltersData(listOf(FiltersData.Group(null, options)) + models)
    }
}
