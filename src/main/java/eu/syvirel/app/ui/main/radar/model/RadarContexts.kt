/*
 * Mutable picker model: corporate contexts plus the index of the chosen one, each holding models
 * whose isSelected flag the row adapter flips in place.
 */
package eu.syvirel.app.ui.main.radar.model

data class RadarContexts(
    var selectedPosition: Int = 0,
    val contexts: ArrayList<Context> = arrayListOf()
) {

    data class Context(
        val name: String,
        val corporateId: String?,
        val models: ArrayList<Model>
    ) {

        data class Model(
            val imageUrl: String,
            val optionIds: List<String>,
            val name: String,
            val id: String,
            var isSelected: Boolean
        )
    }
}
