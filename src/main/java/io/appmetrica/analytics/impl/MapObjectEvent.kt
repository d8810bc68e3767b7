package io.appmetrica.analytics.impl

/** A map event of the rent screen: the map object (car, gas station, parking) that it shows. */
data class MapObjectEvent(val objectId: String)
