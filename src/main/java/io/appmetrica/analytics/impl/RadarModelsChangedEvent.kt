/*
 * An analytics event tagged radar_stg_models_changed that carries a nullable corporate value and a
 * list of models; equals, hashCode and params all use these two fields.
 */
package io.appmetrica.analytics.impl

class RadarModelsChangedEvent(
    val corporate: String?,
    val models: List<String>
) : CustomAnalyticsEvent("radar_stg_models_changed") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadarModelsChangedEvent) return false

        if (corporate != other.corporate) return false
        if (models != other.models) return false

        return true
    }

    override fun hashCode(): Int {
        // A null corporate counts as 0 and the models hash is mixed in with 31, so a null
        // corporate and an empty list give 31*0+1 = 1.
        var result = corporate?.hashCode() ?: 0
        result = 31 * result + models.hashCode()
        return result
    }

    override fun toString(): String {
        return "RADAR_SETTINGS_MODELS_IS_CHANGED(" +
                "corporate=$corporate, " +
                "models=$models)"
    }

    override fun params(): Map<String, Any?> = hashMapOf(
        "corporate" to corporate,
        "models" to models
    )
}
