/*
 * Lays the screen's own layout over a map view. onCreateView builds a full-size frame that holds
 * the map underneath and the subclass's layout (from getLayoutId) on top, and it starts loading
 * the map style from a string resource. Once the view exists, subclasses reach the map through
 * mapView and mapboxMap, and they react to the loaded style in onStyleReady.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.Plugin
import ru.belkacar.belkacar.R

abstract class MapViewFragmentBase : Fragment() {

    abstract fun getLayoutId(): Int

    /**
     * Both are set in onCreateView, and reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapView: MapView
    lateinit var mapboxMap: MapboxMap

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frameLayout = FrameLayout(requireContext())
        mapView = MapView(requireContext(), createMapInitOptions(requireContext()))
        mapboxMap = mapView.getMapboxMap()
        // The style loads asynchronously: onStyleReady runs once it has loaded, and load errors go
        // to the reporter instead.
        mapView.getMapboxMap().loadStyleUri(
            getString(R.string.mapbox_style),
            this::onStyleReady,
            MapLoadErrorReporter()
        )

        val root = inflater.inflate(getLayoutId(), frameLayout, false)
        // The map is added first so that the inflated layout, added next, is drawn over it; -1 is
        // MATCH_PARENT in both directions.
        frameLayout.addView(mapView, FrameLayout.LayoutParams(-1, -1))
        frameLayout.addView(root, FrameLayout.LayoutParams(-1, -1))
        return frameLayout
    }

    /**
     * Only the plugins named here are loaded into the map view, so a subclass overrides this to
     * change that set.
     */
    open fun createMapInitOptions(context : Context): MapInitOptions = MapInitOptions(
        context,
        plugins = listOf(
            Plugin.Mapbox("MAPBOX_CAMERA_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_COMPASS_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_GESTURES_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_LOGO_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_ATTRIBUTION_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_ANNOTATION_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_LIFECYCLE_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_MAP_OVERLAY_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_VIEWPORT_PLUGIN_ID")
        )
    )

    open fun onStyleReady(style: Style) {
    }
}
