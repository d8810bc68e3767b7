/*
 * Performs one of four unrelated actions on an argument and a bound receiver taken from
 * FunctionReference, chosen by the kind given at construction. Kind 0 turns a car-location issue
 * into map GeoJSON: a center point plus a circle polygon carrying the issue's color and opacity.
 * Kinds 1 and 2 dispose a controller's current resource, then load two feature collections into
 * its primary and secondary sources. Any other kind posts a navigator-app click event on a
 * rent-parking view model. Each branch casts both values, so a kind paired with the wrong receiver
 * or argument type fails with ClassCastException.
 */
package io.appmetrica.analytics.impl

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel
import kotlin.jvm.internal.FunctionReference

class CarLocationMapFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                             private val kind: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when(kind) {
        0 -> {
            val issue = o as CarLocationIssueOnMap
            val longitude = CoordinateUtils.normalize(issue.longitude)
            val latitude = issue.latitude
            val center = Feature.fromGeometry(Point.fromLngLat(longitude, CoordinateUtils.normalize(latitude)))
            val point = Point.fromLngLat(CoordinateUtils.normalize(issue.longitude), CoordinateUtils.normalize(latitude))
            // the issue area is approximated by a ring of points every 4 degrees of bearing
            val steps = Math.floor(90.0).toInt()
            // Turns the radius into an angular distance in radians by dividing by the Earth's
            // equatorial radius in meters; for example, 637.8137 m gives 1e-4 rad, about 0.0057
            // degrees.
            val distance = issue.radius / 6.378137E06
            val latRad = point.latitude() * Math.PI / 180
            val lngRad = point.longitude() * Math.PI / 180
            val points = ArrayList<Point>()
            for (step in 0 until steps) {
                val bearing = step * 4 * Math.PI / 180
                // This is the great-circle destination formula: the point reached from the center
                // by travelling the angular distance along this bearing.
                val lat = Math.asin(
                    Math.cos(bearing) * (Math.sin(distance) * Math.cos(latRad)) + Math.cos(distance) * Math.sin(latRad)
                )
                val lng = (Math.atan2(
                    Math.cos(latRad) * (Math.sin(distance) * Math.sin(bearing)),
                    Math.cos(distance) - Math.sin(lat) * Math.sin(latRad)
                ) + lngRad) * 180 / Math.PI
                points.add(Point.fromLngLat(lng, lat * 180 / Math.PI))
            }
            // The first point is repeated so the ring is closed, as GeoJSON polygons require.
            points.add(points.first())
            val polygon = Polygon.fromOuterInner(LineString.fromLngLats(points))
            val properties = JsonObject()
            properties.addProperty("car_location_issue_color", issue.color)
            properties.addProperty("car_location_issue_opacity", issue.opacity)
            val area = Feature.fromGeometry(polygon, properties)
            GeoJsonData(FeatureCollection.fromFeatures(listOf(center, area)))
        }
        1 -> {
            val pair = o as Pair<*, *>
            val controller = receiver as MapLayerController
            (controller.disposable as DisposableResource).dispose()
            controller.primarySource().featureCollection(pair.first as FeatureCollection)
            controller.secondarySource().featureCollection(pair.second as FeatureCollection)
            Unit
        }
        2 -> {
            val pair = o as Pair<*, *>
            val controller = receiver as MapOverlayController
            (controller.disposable as DisposableResource).dispose()
            controller.primarySource().featureCollection(pair.first as FeatureCollection)
            controller.secondarySource().featureCollection(pair.second as FeatureCollection)
            Unit
        }
        else -> {
            val app = o as NavigatorApp
            val viewModel = receiver as RentParkingViewModel
            viewModel.events.post(ParkingNavigatorAppClickEvent(app))
            Unit
        }
    }
}
