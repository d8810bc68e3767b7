/*
 * A map mode state is either Initial, holding nothing, or State wrapping one value of any type.
 */
package io.appmetrica.analytics.impl

sealed interface MapModeState {
    data object Initial : MapModeState

    data class State<out T>(val state: T) : MapModeState
}
