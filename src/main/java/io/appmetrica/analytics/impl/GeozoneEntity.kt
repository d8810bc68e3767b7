/*
 * Domain model of a geozone: an id, a default flag, and separate driving and parking zone lists,
 * each zone carrying GeoJSON geometry, optional display texts and an optional paid-finishing
 * notice.
 */
package io.appmetrica.analytics.impl

data class GeozoneEntity(
    val id: String,
    val isDefault: Boolean,
    val drivingZones: List<Zone>,
    val parkingZones: List<Zone>,
) : DomainEntity {
    data class Zone(
        val id: String,
        val name: String?,
        val shortName: String?,
        val description: String?,
        val icon: String?,
        val geoJson: GeoJson,
        val paidFinishing: PaidFinishing?
    ) {
        data class PaidFinishing(
            val title: String,
            val icon: String,
            val text: String
        )
    }
}
