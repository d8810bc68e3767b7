/*
 * Lists the commands a map renderer receives, each carrying the data to draw: cars, a route, radar
 * isochrones, zones, badges, geozone groups and gas stations. As a sealed MapCommand subclass, a
 * when over it can be checked for exhaustiveness.
 */
package io.appmetrica.analytics.impl

sealed class MapDrawCommand : MapCommand() {

    data class DrawCar(val car: CarOnMap) : MapDrawCommand()

    /**
     * Carries the same payload as DrawCar, so only the command type tells the two apart.
     */
    data class DrawHiddenCar(val car: CarOnMap) : MapDrawCommand()

    /**
     * Requires an ArrayList rather than any List.
     */
    data class DrawCars(val cars: ArrayList<CarOnMap>) : MapDrawCommand()

    data class DrawRoute(val route: RouteModel) : MapDrawCommand()

    data class DrawRadarIsochrones(val isochrones: List<Isochrones.Isochrone>) : MapDrawCommand()

    /**
     * The single-isochrone form of DrawRadarIsochrones.
     */
    data class DrawRadarIsochrone(val isochrone: Isochrones.Isochrone) : MapDrawCommand()

    data class DrawDrivingZones(val drivingZones: List<GeozoneEntity.Zone>) : MapDrawCommand()

    data class DrawParkingZones(val parkingZones: List<GeozoneEntity.Zone>) : MapDrawCommand()

    data class DrawSpecialParkingZones(val parkingZones: List<GeozoneEntity.Zone>) : MapDrawCommand()

    data class DrawFixEndingZone(val finishArea: FinishArea?) : MapDrawCommand()

    data class DrawBadges(val badges: List<BadgeOnMap>) : MapDrawCommand()

    data class DrawCarLocationIssue(val carLocationIssueOnMap: CarLocationIssueOnMap?) : MapDrawCommand()

    data class DrawGeozoneGroups(val geozoneGroups: List<GeozoneGroup>) : MapDrawCommand()

    data class DrawGasStations(val gasStations: GasStations) : MapDrawCommand()

    data class DrawRefillGuideGasStations(val gasStations: GasStations) : MapDrawCommand()

    /**
     * A singleton with no data, so every instance compares equal.
     */
    object DrawNothing : MapDrawCommand()
}
