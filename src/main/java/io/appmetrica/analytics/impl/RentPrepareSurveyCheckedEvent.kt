/*
 * Analytics event named rent_prep_srv_item_checked that carries a check key and its checked state.
 */
package io.appmetrica.analytics.impl

data class RentPrepareSurveyCheckedEvent(val checkKey: String, val checked: Boolean) : CustomAnalyticsEvent("rent_prep_srv_item_checked") {

  /**
   * For example, ("a", true) gives check_key=a and checked=true.
   */
  override fun params(): Map<String, Any> = mapOf("check_key" to checkKey, "checked" to checked)

  override fun toString() = "RENT_PREPARE_SURVEY_CHECKED(checkKey=$checkKey, checked=$checked)"
}
