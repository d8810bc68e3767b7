/*
 * Bundles thirteen map overlay, layer, geozone and refill guide objects into one read-only holder,
 * so they can be passed around as a single value.
 */
package io.appmetrica.analytics.impl

class ServiceContainer(
    val repository: CarMarkerOverlay,
    val storage: CarBadgeLayers,
    val clock: RoadToCarLayers,
    val logger: GasStationLayerHolder,
    val network: MapLayers,
    val preferences: GeozoneParkingLayers,
    val analytics: RadarMapLayers,
    val session: GeozoneParkingLayers2,
    val cache: GeozoneTracker,
    val config: GeozoneGroupLayer,
    val router: CarLocationIssueOverlay,
    val dispatcher: FixEndingMapLayers,
    val mapper: GasStationRefillGuide,
)
