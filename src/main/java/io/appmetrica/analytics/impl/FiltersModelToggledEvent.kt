/*
 * Analytics event reported as filters_model_btn_toggled, carrying the model id, whether the model
 * is now enabled and its geozone group.
 */
package io.appmetrica.analytics.impl

public data class FiltersModelToggledEvent(
    public val modelId: String,
    public val isEnabled: Boolean,
    public val geozoneGroupId: String,
) : CustomAnalyticsEvent("filters_model_btn_toggled") {

    /**
     * Keys are the snake_case names sent with the event, and the Boolean value goes in as it is.
     */
    override fun params(): Map<String, Any> = hashMapOf(
        "model_id" to modelId,
        "is_enabled" to isEnabled,
        "geozone_group_id" to geozoneGroupId
    )

    /**
     * The readable label differs from the reported event name.
     */
    override fun toString(): String =
        "FILTERS_MODEL_BUTTON_IS_TOGGLED(modelId=$modelId, isEnabled=$isEnabled, geozoneGroupId=$geozoneGroupId)"

}
