/*
 * Converts a network address autocomplete response into an AddressAutocompleteResult, turning each
 * returned address into an AddressItem. The item takes its title from the name, its location from
 * the anchor point's coordinates, and its icon type from a string mapped onto an enum.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.fix.GetAddressAutocompleteJsonResponse

class AddressAutocompleteMapper2 : AddressAutocompleteMapper {

    override fun map(jsonResponse: GetAddressAutocompleteJsonResponse): AddressAutocompleteResult {
        return AddressAutocompleteResult(
            jsonResponse.addresses.map {
                AddressAutocompleteResult.AddressItem(
                    title = it.name,
                    address = it.address,
                    location = LatLng(latitude = it.anchorPoint.latitude, longitude = it.anchorPoint.longitude),
                    recentAddressId = it.fixRecentAddressId,
                    badge = it.badge,
                    iconType = when (it.iconType) {
                        "recent" -> AddressAutocompleteResult.AddressItem.AddressIconType.RECENT
                        "address" -> AddressAutocompleteResult.AddressItem.AddressIconType.ADDRESS
                        else -> {
                            // Any other icon string, including a different letter case of "recent"
                            // or "address", falls back to UNKNOWN instead of failing.
                            AddressAutocompleteResult.AddressItem.AddressIconType.UNKNOWN
                        }
                    }
                )
            }
        )
    }
}
