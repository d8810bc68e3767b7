/*
 * Receives a picked or searched city, search text changes, errors and dismissal.
 */
package io.appmetrica.analytics.impl

interface CitySelectionCallback {
    fun onCitySelected(capCity: City)
    fun onCitySearched(capCity: String)
    fun onDismiss()
    fun onSearchChanged(query: String)
    fun onError(message: String)
}
