/*
 * Geodesic helpers for lists of LatLng points. Each distance is the haversine central angle times
 * EARTH_RADIUS, and path length, densifying, truncation and centre finding all build on those
 * per-segment distances. densify adds points along great circles using spherical interpolation.
 * truncatePath and pathCenter place new points by linear interpolation of latitude and longitude.
 */
package io.appmetrica.analytics.impl

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS = 6378137.0

/**
 * Haversine formula: returns the angle in radians between the two points as seen from the sphere's
 * centre, which is 0 for identical points.
 */
private fun LatLng.centralAngle(to: LatLng): Double {
    val latFromRadians = Math.toRadians(latitude)
    val lngFromRadians = Math.toRadians(longitude)
    val latToRadians = Math.toRadians(to.latitude)
    val lngToRadians = Math.toRadians(to.longitude)
    val latDelta = latFromRadians - latToRadians
    val lngDelta = lngFromRadians - lngToRadians
    return 2.0 * asin(
        sqrt(
            sin(latDelta / 2.0).pow(2) +
                cos(latFromRadians) * cos(latToRadians) * sin(lngDelta / 2.0).pow(2)
        )
    )
}

infix fun LatLng.distanceTo(latLng: LatLng): Double {
    return EARTH_RADIUS * centralAngle(latLng)
}

/**
 * Sums the distances of consecutive segments, so a list with fewer than two points yields 0.
 */
fun List<LatLng>.pathLength(): Double {
    var length = 0.0
    for (i in 0 until size - 1) {
        length += get(i).distanceTo(get(i + 1))
    }
    return length
}

fun Pair<LatLng, LatLng>.distance(): Double {
    return first.distanceTo(second)
}

fun List<LatLng>.densify(minDistance: Double): List<LatLng> {
    val densifiedPoints = mutableListOf<LatLng>()
    for (i in 1..lastIndex) {
        val segmentStart = get(i - 1)
        val segmentEnd = get(i)
        val segmentDistance = segmentStart.distanceTo(segmentEnd)
        // Spacing never exceeds minDistance. A segment of 250 with minDistance 100 gives ceil(2.5)
        // = 3 points at fractions 0, 1/3 and 2/3, and the end point is added by the next segment
        // or by last().
        val pointsInSegment = ceil(segmentDistance / minDistance).toInt()
        // A zero-length segment gives 0, and the else loop then adds nothing for that segment.
        if (pointsInSegment == 1) {
            densifiedPoints.add(segmentStart)
        } else {
            for (j in 0 until pointsInSegment) {
                val fraction = j * (1.0 / pointsInSegment)
                densifiedPoints.add(segmentStart.interpolateGreatCircle(segmentEnd, fraction))
            }
        }
    }
    // Throws NoSuchElementException on an empty list.
    densifiedPoints.add(last())
    return densifiedPoints
}

fun List<LatLng>.nearestPoint(startingPoint: LatLng): LatLng? {
    return minByOrNull { point ->
        startingPoint.distanceTo(point)
    }
}

fun List<LatLng>.bounds(): Pair<LatLng, LatLng> {
    // Starts from inverted extremes so the first point sets all four values; an empty list returns
    // them unchanged.
    var minLat = 90.0
    var minLng = 180.0
    var maxLat = -90.0
    var maxLng = -180.0
    for (point in this) {
        val lat = point.latitude
        val lng = point.longitude
        minLat = minLat.coerceAtMost(lat)
        minLng = minLng.coerceAtMost(lng)
        maxLat = maxLat.coerceAtLeast(lat)
        maxLng = maxLng.coerceAtLeast(lng)
    }
    return Pair(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
}

fun List<LatLng>.truncatePath(maxLength: Double): List<LatLng> {
    var length = 0.0
    for (i in 1..lastIndex) {
        val segmentStart = get(i - 1)
        val segmentEnd = get(i)
        val segmentLength = segmentStart.distanceTo(segmentEnd)
        length += segmentLength
        if (maxLength > length) {
            if (i == lastIndex) {
                break
            }
            continue
        }
        // An exact hit ends the path at segmentEnd without adding a new point.
        if (maxLength == length) {
            return subList(0, i + 1)
        }

        // Example: segments of 100 and 50 with maxLength 120 keep the first two points and add one
        // point 20/50 = 0.4 of the way along the second segment.
        val truncatedPath = subList(0, i)
        val partialLength = maxLength - truncatedPath.pathLength()
        val proportionAlongSegment = partialLength / segmentLength
        return truncatedPath + LatLng(
            segmentStart.latitude + (segmentEnd.latitude - segmentStart.latitude) * proportionAlongSegment,
            segmentStart.longitude + (segmentEnd.longitude - segmentStart.longitude) * proportionAlongSegment
        )
    }
    return emptyList()
}

fun List<LatLng>.pathCenter(): LatLng {
    val halfTotalLength = pathLength() / 2
    var distanceAccumulated = 0.0
    for (i in 1..lastIndex) {
        val segmentStart = get(i - 1)
        val segmentEnd = get(i)
        val segmentLength = segmentStart.distanceTo(segmentEnd)
        // The strict comparisons skip any segment whose start or end lies exactly on the half
        // mark.
        if (distanceAccumulated < halfTotalLength && distanceAccumulated + segmentLength > halfTotalLength) {
            // midpoint of the segment that contains the half-length mark
            val midpoint = LatLng(
                segmentStart.latitude + (segmentEnd.latitude - segmentStart.latitude) * 0.5,
                segmentStart.longitude + (segmentEnd.longitude - segmentStart.longitude) * 0.5
            )
            return midpoint
        }
        distanceAccumulated += segmentLength
    }
    // Reached when the half mark falls on a vertex or the list has fewer than two points. For
    // segments of 100 and 100 the mark is 100, no segment matches, and index 1 is returned. An
    // empty list throws here.
    return get(size / 2)
}

private fun LatLng.interpolateGreatCircle(to: LatLng, fraction: Double): LatLng {
    val fromLatRad = Math.toRadians(latitude)
    val fromLngRad = Math.toRadians(longitude)
    val toLatRad = Math.toRadians(to.latitude)
    val toLngRad = Math.toRadians(to.longitude)

    val fromLatCos = cos(fromLatRad)
    val toLatCos = cos(toLatRad)

    val distance = centralAngle(to)
    val distanceSin = sin(distance)

    // For coincident or antipodal points the sine is near zero, so this point is returned instead
    // of dividing by it.
    if (distanceSin < 1e-6) {
        return this
    }

    // weight for this point (equivalent to (1-f))
    val aWeight = sin((1.0 - fraction) * distance) / distanceSin
    // weight for b point (0 <= f <= 1.0)
    val bWeight = sin(fraction * distance) / distanceSin
    // Blends the two points as unit vectors using slerp weights; a fraction of 0 gives weights 1
    // and 0 and so yields this point.
    val x = (aWeight * fromLatCos * cos(fromLngRad)) + (bWeight * toLatCos * cos(toLngRad))
    val y = (aWeight * fromLatCos * sin(fromLngRad)) + (bWeight * toLatCos * sin(toLngRad))
    val z = (aWeight * sin(fromLatRad)) + (bWeight * sin(toLatRad))
    // Converts the blended vector back to latitude and longitude in degrees.
    val interpolatedLat = atan2(z, sqrt(y * y + (x * x)))
    val interpolatedLng = atan2(y, x)
    return LatLng(Math.toDegrees(interpolatedLat), Math.toDegrees(interpolatedLng))
}

fun Iterable<LatLng>.toLatLngPath(): LatLngPath {
    return LatLngPath.of(this)
}
