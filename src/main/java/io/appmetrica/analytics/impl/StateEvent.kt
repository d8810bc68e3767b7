/*
 * An event whose only parameter is its boolean state, stored as the text "true" or "false".
 */
package io.appmetrica.analytics.impl

open class StateEvent(
    tag: String,
    val state: Boolean
) : CustomAnalyticsEvent(tag) {

    final override fun params(): Map<String, Any> = mapOf(
        "state" to state.toString()
    )
}
