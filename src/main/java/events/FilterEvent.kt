package events

import io.appmetrica.analytics.impl.CustomAnalyticsEvent

/** The filters chosen when the filters screen closes, and the geozone group they were searched in. */
class FilterEvent(val options: List<String>, val models: List<String>, val searchText: String) : CustomAnalyticsEvent("filters_cld") {
    override fun params(): Map<String, Any?> = mapOf("options" to options, "models" to models, "search_text" to searchText)
}
