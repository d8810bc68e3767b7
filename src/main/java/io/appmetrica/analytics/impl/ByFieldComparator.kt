/*
 * Orders gas stations by how far each location is from the fixed key point, comparing the two
 * distances through NullableComparison.compareNullable.
 */
package io.appmetrica.analytics.impl

internal class ByFieldComparator(private val key: LatLng): Comparator<GasStationInfo> {
    override fun compare(p0: GasStationInfo, p1: GasStationInfo): Int =
        NullableComparison.compareNullable(p0.location().distanceTo(key), p1.location().distanceTo(key))
}
