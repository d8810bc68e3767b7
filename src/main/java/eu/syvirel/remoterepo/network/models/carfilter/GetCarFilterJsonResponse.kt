/*
 * Declares the car filter response: lists of models, filters and model groups, with each model
 * holding its own list of per-model group entries. The adapters below read and write these classes
 * field by field, using the property names as keys.
 */
package eu.syvirel.remoterepo.network.models.carfilter

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetCarFilterJsonResponse(
    val models: List<CarFilterModel>,
    val filters: List<CarFilterFilter>,
    val model_groups: List<ModelGroup>
) : ZC0 {

    @cC0(generateAdapter = true)
    data class CarFilterFilter(
        val id: String,
        val name: String,
        val icon_url: String?,
        val icon_emoji: String?
    ) : ZC0

    @cC0(generateAdapter = true)
    data class ModelGroup(
        val id: Int,
        val name: String?,
        val sortWeight: Int
    ) : ZC0

    /**
     * The key model_groups here holds CarFilterModelGroup entries, a different type from the
     * top-level model_groups list of ModelGroup.
     */
    @cC0(generateAdapter = true)
    data class CarFilterModel(
        val id: String,
        val model_groups: List<CarFilterModelGroup>
    ) : ZC0 {

        @cC0(generateAdapter = true)
        data class CarFilterModelGroup(
            val id: Int,
            val shortName: String?,
            val backgroundColor: String?,
            val thumbnailUrl: String?,
            val sortWeight: Int
        ) : ZC0
    }
}
