package io.appmetrica.analytics.impl

/** The map screen's state: the style that the map shows. */
data class MapScreenState(val styleUri: String)
