/*
 * Map layer visibility choices: cars hidden, places shown by default.
 */
package io.appmetrica.analytics.impl

data class SelectedLayers(
	val showCars: Boolean = false,
	val showPlaces: Boolean = true
)
