/*
 * Events reporting changes to the map's top or bottom indents, or a named element disappearing in
 * the main or rent screen.
 */
package io.appmetrica.analytics.impl

sealed interface MapIndentEvent {
    /**
     * keepCenter defaults to false here, while BottomIndentChanged requires the caller to pass it.
     */
    data class TopIndentChanged(
        val name: String,
        val indent: Int,
        val keepCenter: Boolean = false,
    ) : MapIndentEvent

    data class BottomIndentChanged(
        val name: String,
        val indent: Int,
        val keepCenter: Boolean,
    ) : MapIndentEvent

    data class DisappearedInMain(val tag: String) : MapIndentEvent

    data class DisappearedInRent(val tag: String) : MapIndentEvent
}
