/*
 * Names the analytics library's LatLng type Coordinates.
 */
package geometry

typealias Coordinates = io.appmetrica.analytics.impl.LatLng
