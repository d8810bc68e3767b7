/*
 * Invoking it suspends on the behavior's settingsProvider.fetch with a geozone-group request built
 * from the search text and category, flagged as a gas-station request.
 */
package io.appmetrica.analytics.impl

class GasStationsRequestCoroutine(
    private val mapBehavior: RentModeBehavior,
    private val searchText: String,
    private val categoryId: String
) {
    suspend operator fun invoke() =
        mapBehavior.settingsProvider.fetch(
            GeozoneGroupSource.GeozoneGroupRequest(
                searchText,
                categoryId,
                isGasStationRequest = true
            )
        )
}
