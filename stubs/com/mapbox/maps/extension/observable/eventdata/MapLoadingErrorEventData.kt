// Stand-in for Mapbox's map loading error data; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.observable.eventdata

class MapLoadingErrorEventData(val type: String, val message: String)
