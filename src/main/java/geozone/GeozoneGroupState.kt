package geozone

/** The geozone group the map is in: one selected, or none (the radar then asks for the default options). */
sealed class GeozoneGroupState {
    object NotSelected : GeozoneGroupState()
    data class Selected(val group: Group) : GeozoneGroupState()

    data class Group(val id: String)
}
