package geozone

/** The geozone group that the map's places belong to (held by the main screen; no call in the build yet). */
class GeozoneGroupProvider
