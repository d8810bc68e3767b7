/*
 * Immutable chat element holding address suggestions, each with name, address, coordinates,
 * optional recent-address id and badge, and an icon kind.
 */
package io.appmetrica.analytics.impl

data class AddressAutocompleteEntity(val list: List<Address>) : ChatElement {
    data class Address(
        val name: String,
        val address: String,
        val location: LatL,
        val fixRecentAddressId: Long?,
        val badge: String?,
        val iconType: AddressIconType,
    ) : ChatElement {
        enum class AddressIconType {
            RECENT,

            ADDRESS,

            UNKNOWN,
        }
    }
}
