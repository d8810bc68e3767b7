/*
 * Describes one toggle of a filter option as an analytics event whose name is passed to
 * CustomAnalyticsEvent. params() maps the three fields to snake_case keys, and equality, hashing
 * and toString are all built from those same three fields.
 */
package io.appmetrica.analytics.impl

class FiltersOptionToggledEvent(val optionId: String, val enabled: Boolean, val geozoneGroupId: String) : CustomAnalyticsEvent("filters_option_btn_toggled") {

  override fun params(): Map<String, Any?> {
    return mapOf<String, Any?>(
      "option_id" to optionId,
      "is_enabled" to enabled,
      "geozone_group_id" to geozoneGroupId
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FiltersOptionToggledEvent) return false
    
    if (optionId != other.optionId) return false
    if (enabled != other.enabled) return false
    if (geozoneGroupId != other.geozoneGroupId) return false
    
    return true
  }

  override fun hashCode(): Int {
    var result = optionId.hashCode()
    // Multiplying by 31 before each add makes the hash depend on field order as well as values.
    result = result * 31 + enabled.hashCode()
    result = result * 31 + geozoneGroupId.hashCode()
    return result
  }

  /**
   * The label here differs from the event name given to the superclass.
   */
  override fun toString(): String = "FILTERS_OPTION_BUTTON_IS_TOGGLED(optionId=$optionId, isEnabled=$enabled, geozoneGroupId=$geozoneGroupId)"
}
