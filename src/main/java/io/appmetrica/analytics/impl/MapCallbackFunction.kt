/*
 * One function object that switches on functionId among five map callbacks. Each case casts p1 and
 * receiver to the types that case expects, so a mismatched pairing throws ClassCastException. Case
 * 0 turns geozone groups into labeled point features, and case 1 reports an error. Case 2
 * registers a route icon and returns the route. Case 3 replaces the geozone source data, and any
 * other id updates a map setting.
 */
package io.appmetrica.analytics.impl

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import kotlin.math.pow
import kotlin.math.roundToLong

class MapCallbackFunction(n: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, @JvmField val functionId: Int) : FunctionReferenceAdapter(n, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (functionId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val originalLabel = p1 as List<GeozoneGroupEntity>
                receiver as MapLayerBase
                return FeatureCollection.fromFeatures(
                    originalLabel.map {
                        Feature.fromGeometry(
                            Point.fromLngLat(
                                it.centerLocation.longitude.roundTo5(),
                                it.centerLocation.latitude.roundTo5(),
                            ),
                            JsonObject().apply {
                                addProperty("name", it.nameValue.uppercase())
                            },
                            it.identifier
                        )
                    }
                )
            }
            1 -> {
                p1 as Throwable
                (receiver as MapErrorHandler).onError()
                return Unit
            }
            2 -> {
                val route = p1 as MapRoute
                val layer = receiver as RouteLayer
                // layoutDirection 1 is right-to-left
                val isRtl = layer.context.resources.configuration.layoutDirection == 1
                when (route.type) {
                    MapRoute.Type.USER_TO_CAR ->
                        MapImages.addStretchableIcon(layer.style, "route_walking_content_default", layer.context,
                            ru.belkacar.belkacar.R.drawable.ic_symbol_route_walking_content_default, 24, 12, 22,
                            5, 28, 21, isRtl)
                    MapRoute.Type.CAR_TO_GAS_STATION ->
                        MapImages.addStretchableIcon(layer.style, "route_driving_content_default", layer.context,
                            ru.belkacar.belkacar.R.drawable.ic_symbol_route_driving_content_default, 12, 12, 12,
                            5, 13, 21, false)
                    else -> throw NoWhenBranchMatchedException()
                }
                return route
            }
            3 -> {
                val collection = p1 as FeatureCollection
                val layer = receiver as GeozoneLayer
                (layer.subscription as Disposable).dispose()
                layer.source().featureCollection(collection)
                return Unit
            }
            else -> {
                val value = p1 as Boolean
                val viewModel = receiver as MapSettingsViewModel
                viewModel.toggleValue.value = value
                // uiState is rebuilt after toggleValue is set, so createUiState reads the new
                // value.
                viewModel.uiState.value = viewModel.createUiState()
                return Unit
            }
        }
    }
}

/**
 * Rounds to five decimals. For example, 37.6173456 becomes 3761734.56, which rounds to 3761735,
 * and that gives 37.61735.
 */
private fun Double.roundTo5(): Double {
    val factor = 10.0.pow(5)
    return (this * factor).roundToLong() / factor
}
