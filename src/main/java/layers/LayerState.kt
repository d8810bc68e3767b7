package layers

/** The map's layers: the cars (the base layer) and the places (the overlay), each shown or not. */
data class LayerState(val showCars: Boolean, val showPlaces: Boolean)
